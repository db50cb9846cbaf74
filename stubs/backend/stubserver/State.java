package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In-memory state of the stand-in backend. Each domain is a named table of JSON rows whose keys are
 * the field names the app's models read; every array of seed.json fills the table of its name, the
 * other seed entries are settings. Tables: users (plus a hidden loginPass), collections,
 * oldCollections, locks, orders, recommendations, appointments, agents (bank card records),
 * withdrawals, wallet (signed amounts; the balance is their sum), rewards (level 1 or 2), signups,
 * messages, comments, likes, blacklist ({key} = idCard or userId), feedback, groups ({groupId,
 * userId}, as the IM server's callback gives them), and the seeded catalogue tables. Rows are live: tests may
 * read them and add rows with add() (addJson from Robolectric tests, whose Gson classes differ).
 */
public class State {
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final JsonObject config = new JsonObject();
    final Map<String, String> sms = new HashMap<>();              // purpose|phone -> code not yet used
    final Map<String, String> lastSms = new HashMap<>();          // phone -> last code sent
    final Set<String> secrets = new HashSet<>();                  // SMS-request secrets issued
    final Map<String, String> tokens = new LinkedHashMap<>();     // token -> userId
    final Map<String, byte[]> files = new HashMap<>();            // uploaded file name -> bytes
    final String base;
    private int seq = 1000;

    State(String base) throws IOException {
        this.base = base;
        InputStream in = State.class.getClassLoader().getResourceAsStream("stubserver/seed.json");
        if (in == null) throw new IOException("stubserver/seed.json not on the class path");
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        in.close();
        String text = new String(buf.toByteArray(), StandardCharsets.UTF_8).replace("{base}", base);
        for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
            if (!e.getValue().isJsonArray()) { config.add(e.getKey(), e.getValue()); continue; }
            for (JsonElement r : e.getValue().getAsJsonArray()) rows(e.getKey()).add(r.getAsJsonObject());
        }
    }

    /** The live rows of a table (created empty when unknown). */
    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> l = tables.get(table);
        if (l == null) tables.put(table, l = new ArrayList<>());
        return l;
    }

    public synchronized JsonObject add(String table, JsonObject row) {
        rows(table).add(row);
        return row;
    }

    /** Adds a row given as JSON text and returns it (tests run with their own Gson classes). */
    public synchronized Object addJson(String table, String json) {
        return add(table, new JsonParser().parse(json).getAsJsonObject());
    }

    /** Replaces a setting (e.g. activityStatus) with the value given as JSON text. */
    public synchronized void setConfig(String key, String json) {
        config.add(key, new JsonParser().parse(json));
    }

    /** Rows whose fields equal the given key/value pairs. */
    public synchronized List<JsonObject> where(String table, String... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows(table)) {
            boolean ok = true;
            for (int i = 0; ok && i < kv.length; i += 2) ok = kv[i + 1] != null && kv[i + 1].equals(Api.s(r, kv[i]));
            if (ok) out.add(r);
        }
        return out;
    }

    public synchronized JsonObject find(String table, String... kv) {
        List<JsonObject> l = where(table, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    /** A user by userId or loginName (phone), or null. */
    public synchronized JsonObject user(String key) {
        JsonObject u = find("users", "userId", key);
        return u != null ? u : find("users", "loginName", key);
    }

    /** The last SMS code sent to a phone (any purpose), or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** The newest valid token of a user, or null. */
    public synchronized String tokenOf(String userId) {
        String t = null;
        for (Map.Entry<String, String> e : tokens.entrySet()) if (e.getValue().equals(userId)) t = e.getKey();
        return t;
    }

    public synchronized double balance(String userId) {
        double sum = 0;
        for (JsonObject r : where("wallet", "userId", userId)) sum += Api.n(r, "amount");
        return Math.round(sum * 100) / 100.0;
    }

    /** Adds a wallet record (negative for a payout). */
    public synchronized JsonObject credit(String userId, double amount, String desc) {
        return add("wallet", Api.o("userId", userId, "amount", amount, "createTime", now(),
                "tradingType", Api.dv(desc, amount < 0 ? 2 : 1)));
    }

    synchronized String id() {
        return String.valueOf(++seq);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
