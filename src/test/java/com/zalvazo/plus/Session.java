package com.zalvazo.plus;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvazo.plus.model.LoginInfo;
import com.zalvazo.plus.util.CacheHelper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import stubserver.TestBackend;

import static org.junit.Assert.assertEquals;

/** Test helpers: users registered at the stand-in backend by its HTTP API, and their session kept as LoginActivity keeps it. */
public final class Session {

    private Session() {
    }

    /** Logs in by SMS code and keeps the session; a new phone is registered first (invited by parent[0] if given). */
    public static LoginInfo login(String phone, String... parent) throws Exception {
        return store(isNew(phone) ? register(phone, null, null, parent.length > 0 ? parent[0] : null) : smsLogin(phone));
    }

    public static boolean isNew(String phone) {
        return TestBackend.get().state().where("users", "loginName", phone).isEmpty();
    }

    /**
     * Registers the phone with the SMS code the stand-in sends. fullName defaults to 测试 and idCard to
     * 11010119900101, each followed by the phone's last four digits; parentId is the upline, or null.
     */
    public static LoginInfo register(String phone, String fullName, String idCard, String parentId) throws Exception {
        String end = phone.substring(7);
        JsonObject body = new JsonObject();
        body.addProperty("loginName", phone);
        body.addProperty("smsCode", ok(http("GET", "/common/app-register-code/" + phone, null, null)).get("data").getAsString());
        body.addProperty("fullName", fullName != null ? fullName : "测试" + end);
        body.addProperty("idCard", idCard != null ? idCard : "11010119900101" + end);
        body.addProperty("userType", 1);
        if (parentId != null) body.addProperty("parentId", parentId);
        return new Gson().fromJson(ok(http("POST", "/v1/users/registration", body.toString(), null)).get("data"), LoginInfo.class);
    }

    /** Logs a registered phone in with the SMS code the stand-in sends. */
    public static LoginInfo smsLogin(String phone) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("loginName", phone);
        body.addProperty("smsCode", ok(http("GET", "/common/app-login-code/" + phone, null, null)).get("data").getAsString());
        return new Gson().fromJson(ok(http("POST", "/v1/app-login", body.toString(), null)).get("data"), LoginInfo.class);
    }

    /** Stores the session the way LoginActivity does. */
    public static LoginInfo store(LoginInfo u) {
        CacheHelper.getInstance().setToken(u.token);
        App.getInstance().setUser(u.userInfo);
        CacheHelper.getInstance().setLoginStatus(true);
        return u;
    }

    /** A call to the stand-in (json: the body, or null; token: the Authorization header, or null); returns its answer. */
    public static JsonObject http(String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.get().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes("UTF-8"));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return new JsonParser().parse(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    private static JsonObject ok(JsonObject answer) {
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        return answer;
    }
}
