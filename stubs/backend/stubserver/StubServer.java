package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntBinaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, which cannot be reached here: the API host, the "hongbao" LAN host
 * and the live-list host are all served by this one JDK HttpServer on 127.0.0.1 (their paths do not
 * collide). Answers come from the in-memory State; the envelope is {code, message, data} and
 * application errors (401 for a bad token included) are HTTP 200 with another code. It also serves
 * generated images (/img/...), uploaded files (/files/...) and plain web pages (/page/...,
 * /app/external/..., live pages /watch/...) so that no URL it hands out leaves this machine.
 */
public class StubServer {

    interface Handler {
        Object run(Req q) throws Exception;
    }

    /** An application error: answered as HTTP 200 with this code and message in the envelope. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A body sent as it is, without the envelope. */
    static class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** One parsed request: path variables, query, JSON body, form or multipart text parts and uploaded files. */
    static class Req {
        String method, path, token, msg;
        JsonObject user, body = new JsonObject();
        final List<String> vars = new ArrayList<>();
        final Map<String, String> query = new HashMap<>(), parts = new HashMap<>(), files = new HashMap<>();

        String v(int i) {
            return vars.get(i);
        }

        /** A parameter from the query, the JSON body or a form or multipart text part. */
        String s(String k) {
            if (query.containsKey(k)) return query.get(k);
            String b = Api.s(body, k);
            return b != null ? b : parts.get(k);
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (RuntimeException e) {
                return def;
            }
        }

        /** URL of an uploaded file part, or null. */
        String file(String k) {
            return files.get(k);
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Object[]> routes = new ArrayList<>();   // {method, path segments, auth, handler}
    private final HttpServer http;
    private final State state;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = new State("http://127.0.0.1:" + http.getAddress().getPort());
        Api.install(this, state);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return state.base;
    }

    public State state() {
        return state;
    }

    /** The last SMS code this stand-in "sent" to a phone. */
    public String lastSmsCode(String phone) {
        return state.lastSmsCode(phone);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in backend at " + s.baseUrl()
                + "  (run the app with -Dapi.url=" + s.baseUrl() + " -Dapi.url.hongbao=" + s.baseUrl()
                + " -Dapi.url.zhibo=" + s.baseUrl() + " -Dimg.url=" + s.baseUrl() + "/ -Dim.callback=" + s.baseUrl() + "/easemob/group-members)");
    }

    /** Registers a route, e.g. "GET /v1/projects-new/*" (each * is a path variable). */
    void on(String spec, Handler h) {
        route(spec, false, h);
    }

    /** A route that needs a valid token in the Authorization header (else envelope code 401). */
    void auth(String spec, Handler h) {
        route(spec, true, h);
    }

    private void route(String spec, boolean auth, Handler h) {
        String[] mp = spec.split(" ");
        routes.add(new Object[]{mp[0], mp[1].substring(1).split("/"), auth, h});
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json;charset=UTF-8";
        int status = 200;
        try {
            Req q = parse(ex);
            Object r;
            synchronized (state) {
                r = dispatch(q);
            }
            if (r instanceof Raw) {
                type = ((Raw) r).type;
                out = ((Raw) r).body;
                if (out == null) {
                    status = 404;
                    out = new byte[0];
                }
            } else {
                out = gson.toJson((JsonElement) r).getBytes(StandardCharsets.UTF_8);
                if (((JsonObject) r).get("code").getAsInt() == 404) status = 404;
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = gson.toJson(env(500, "服务器错误: " + e, null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private Object dispatch(Req q) throws Exception {
        String[] segs = q.path.substring(1).split("/");
        for (Object[] r : routes) {
            String[] p = (String[]) r[1];
            if (!r[0].equals(q.method) || p.length != segs.length) continue;
            q.vars.clear();
            boolean ok = true;
            for (int i = 0; ok && i < p.length; i++) {
                if (p[i].equals("*")) q.vars.add(segs[i]);
                else ok = p[i].equals(segs[i]);
            }
            if (!ok) continue;
            if ((Boolean) r[2]) {
                String uid = q.token == null ? null : state.tokens.get(q.token);
                q.user = uid == null ? null : state.user(uid);
                if (q.user == null) return env(401, "token失效，请重新登录", null);
            }
            try {
                Object data = ((Handler) r[3]).run(q);
                return data instanceof Raw ? data : env(200, q.msg == null ? "操作成功" : q.msg, data);
            } catch (Fail f) {
                return env(f.code, f.getMessage(), null);
            }
        }
        if (q.method.equals("GET")) {
            if (q.path.startsWith("/img/qr")) return new Raw("image/png", qrPng(state.base + "/page/register?parentId=" + q.path.replaceAll("\\D", "")));
            if (q.path.startsWith("/img/")) return new Raw("image/png", png(q.path));
            if (q.path.startsWith("/files/")) return new Raw("image/jpeg", state.files.get(q.path.substring(7)));
            if (q.path.startsWith("/page/") || q.path.startsWith("/app/external/") || q.path.startsWith("/watch/")) return new Raw("text/html;charset=UTF-8",
                    ("<html><body><h3>" + Api.pageTitle(state, q.path) + "</h3><p>" + q.path + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("[stub] no route for " + q.method + " " + q.path);
        return env(404, "接口不存在: " + q.method + " " + q.path, null);
    }

    JsonObject env(int code, String message, Object data) {
        JsonObject e = Api.o("code", code, "message", message);
        if (data instanceof List) {
            JsonArray a = new JsonArray();
            for (Object o : (List<?>) data) a.add(o instanceof JsonElement ? (JsonElement) o : gson.toJsonTree(o));
            e.add("data", a);
        } else if (data != null) {
            e.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        }
        return e;
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.method = ex.getRequestMethod();
        q.path = ex.getRequestURI().getRawPath().replaceAll("/+$", "");
        if (q.path.isEmpty()) q.path = "/";
        q.token = ex.getRequestHeaders().getFirst("Authorization");
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) pairs(raw, q.query);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(buf.toByteArray(), StandardCharsets.ISO_8859_1);   // bytes kept 1:1
        if (ct.startsWith("multipart/")) {
            String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : body.split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), value = part.substring(h + 4).replaceAll("\r\n$", "");
                Matcher n = NAME.matcher(head), f = FILE.matcher(head);
                if (!n.find()) continue;
                if (f.find()) {
                    String name = state.id() + "-" + f.group(1).replaceAll("[^\\w.-]", "_");
                    state.files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
                    q.files.put(n.group(1), state.base + "/files/" + name);
                } else {
                    q.parts.put(n.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            pairs(body, q.parts);
        } else if (body.trim().startsWith("{")) {
            q.body = new JsonParser().parse(new String(buf.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return q;
    }

    /** Adds the URL-encoded name=value pairs of a query string or form body to the map. */
    private static void pairs(String raw, Map<String, String> into) throws IOException {
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
    }

    private static String dec(String s) throws IOException {
        return URLDecoder.decode(s, "UTF-8");
    }

    /** A small solid PNG whose colour follows the path. */
    static byte[] png(String name) {
        final int c = name.hashCode() & 0x7f7f7f | 0x404040;
        return png(160, 120, new IntBinaryOperator() {
            @Override
            public int applyAsInt(int x, int y) {
                return c;
            }
        });
    }

    /** A user's invitation QR code (the registration page with the user as parent), by zxing core. */
    static byte[] qrPng(String text) {
        try {
            final BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 202, 202);
            return png(m.getWidth(), m.getHeight(), new IntBinaryOperator() {
                @Override
                public int applyAsInt(int x, int y) {
                    return m.get(x, y) ? 0 : 0xffffff;
                }
            });
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An RGB PNG of w x h pixels, each the colour rgb gives for its x and y. */
    static byte[] png(int w, int h, IntBinaryOperator rgb) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb.applyAsInt(x, y));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
