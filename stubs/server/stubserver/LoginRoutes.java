/*
 * Stand-in server, login area: login by password or SMS code, the codes it "sends" (kept
 * under login.sms by phone, where a test reads them as a user reads the SMS), token refresh, the
 * user's details, registration, password reset and phone binding. Accounts and roles come from
 * login.json. A login makes the account the base library's signed-in account (baseLibrary.account,
 * baseLibrary.userDetail) and its role the certification area's (certification.role), so the routes
 * already there answer for it. Access tokens run out at the time kept under login.accessTokens
 * (StubServer answers 401 after it).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import static stubserver.StubServer.envelope;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

public class LoginRoutes {

    /** How long an access token lasts. */
    static final long TOKEN_LIFE = 2 * 60 * 60 * 1000L;

    static void add(StubServer s) {
        s.seed("login");
        JsonObject login = s.store.getAsJsonObject("login");
        Random random = new Random();
        int[] issued = {0};

        s.openRoute("GET", "auth/login", r -> {
            String name = r.param("username", "");
            JsonObject user = find(login, name);
            if ("sms".equals(r.param("authType", ""))) {
                if (user == null || !useCode(login, name, r.param("password", ""))) return fail("验证码错误");
            } else {
                String hash = user == null ? "" : user.get("password").getAsString();
                if (user == null || !hash.equalsIgnoreCase(r.param("password", ""))
                        || !md5(hash.toLowerCase() + name).equals(r.param("password2", ""))) {
                    return fail("用户名或密码错误");
                }
            }
            user.addProperty("refreshToken", "rt-" + (++issued[0]));
            return ok(signIn(s, login, user, "at-" + (++issued[0])));
        });
        s.openRoute("GET", "auth/login/refreshToken", r -> {
            for (JsonElement e : login.getAsJsonArray("users")) {
                JsonObject user = e.getAsJsonObject();
                if (!user.get("refreshToken").isJsonNull() && user.get("refreshToken").getAsString().equals(r.param("refreshToken", ""))) {
                    return ok(signIn(s, login, user, "at-" + (++issued[0])));
                }
            }
            return fail("登录已失效，请重新登录");
        });
        s.route("GET", "system/manage/user/getUser", r -> {
            JsonObject user = signedIn(login, r);
            return user == null ? fail("未授权，请重新登录") : ok(user.get("detail"));
        });

        // Codes: type 1 login, 3 password reset; both for a registered phone.
        s.openRoute("GET", "system/open/sendMessage", r -> {
            String phone = r.param("phone", "");
            if (r.param("requestId", "").isEmpty()) return fail("请先完成图形验证");
            if (find(login, phone) == null) return fail("该手机号未注册");
            login.getAsJsonObject("sms").addProperty(phone, String.format("%06d", random.nextInt(1000000)));
            return envelope(200, StubServer.CODE_SUCCESS, "验证码已发送", null);
        });
        s.openRoute("POST", "userinfo/open/user/register/verify/code/req", r -> {
            String phone = str(r.json(), "mobile");
            if (str(r.json(), "requestId").isEmpty()) return fail("请先完成图形验证");
            if (find(login, phone) != null) return fail("该手机号已注册");
            login.getAsJsonObject("sms").addProperty(phone, String.format("%06d", random.nextInt(1000000)));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("seconds", 60);
            return envelope(200, StubServer.CODE_SUCCESS, "验证码已发送", data);
        });
        // A registered account is a person (type 3) not yet certified.
        s.openRoute("POST", "userinfo/open/user/register/submit", r -> {
            JsonObject body = r.json();
            String phone = str(body, "mobile");
            if (find(login, phone) != null) return fail("该手机号已注册");
            if (!useCode(login, phone, str(body, "verifyCode"))) return fail("验证码错误");
            long id = 3000 + login.getAsJsonArray("users").size();
            JsonObject user = new JsonObject();
            user.addProperty("username", str(body, "username"));
            user.addProperty("phone", phone);
            user.addProperty("password", str(body, "password"));
            user.add("token", null);
            user.add("refreshToken", null);
            JsonObject detail = new JsonObject();
            detail.addProperty("userId", String.valueOf(id));
            detail.addProperty("longUserId", id);
            detail.addProperty("userType", 3);
            detail.addProperty("phone", phone);
            user.add("detail", detail);
            JsonObject role = new JsonObject();
            role.addProperty("username", str(body, "username"));
            role.addProperty("verified", 0);
            role.addProperty("userClassify", 0);
            role.addProperty("faceVerified", 0);
            role.addProperty("userTypeKey", "");
            role.addProperty("userId", id);
            user.add("role", role);
            login.getAsJsonArray("users").add(user);
            return ok(null);
        });
        s.openRoute("GET", "system/open/forgotPwd2", r -> {
            JsonObject user = find(login, r.param("phone", ""));
            if (user == null) return fail("该手机号未注册");
            if (!useCode(login, r.param("phone", ""), r.param("code", ""))) return fail("验证码错误");
            user.addProperty("password", r.param("pwd", ""));
            return envelope(200, StubServer.CODE_SUCCESS, "密码修改成功", null);
        });
        // Binding takes the code that the mobile-bind code route kept (certification.ownerCodes).
        s.route("POST", "userinfo/user/setting/mobile/bind", r -> {
            JsonObject user = signedIn(login, r);
            if (user == null) return fail("未授权，请重新登录");
            String phone = str(r.json(), "mobile");
            JsonObject codes = s.store.getAsJsonObject("certification").getAsJsonObject("ownerCodes");
            JsonElement code = codes.get(phone);
            if (code == null || !code.getAsString().equals(str(r.json(), "verifyCode"))) return fail("验证码错误");
            codes.remove(phone);
            if (find(login, phone) != null) return fail("该手机号已被绑定");
            user.addProperty("phone", phone);
            user.getAsJsonObject("detail").addProperty("phone", phone);
            return ok(null);
        });
    }

    /** The account signed in with the request's token, or null. */
    static JsonObject signedIn(JsonObject login, StubServer.Req r) {
        for (JsonElement e : login.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (!user.get("token").isJsonNull() && ("Bearer " + user.get("token").getAsString()).equals(r.auth())) return user;
        }
        return null;
    }

    /** The account with this user name or phone, or null. */
    static JsonObject find(JsonObject login, String name) {
        if (name.isEmpty()) return null;
        for (JsonElement e : login.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (name.equals(user.get("username").getAsString()) || name.equals(user.get("phone").getAsString())) return user;
        }
        return null;
    }

    /** A new access token for the account, which becomes the signed-in one; the login answer. */
    private static JsonObject signIn(StubServer s, JsonObject login, JsonObject user, String token) {
        long expires = System.currentTimeMillis() + TOKEN_LIFE;
        user.addProperty("token", token);
        login.getAsJsonObject("accessTokens").addProperty(token, expires);
        JsonObject base = s.store.getAsJsonObject("baseLibrary");
        base.add("account", user);
        base.add("userDetail", user.get("detail"));
        if (user.get("role").isJsonObject()) s.store.getAsJsonObject("certification").add("role", user.get("role"));
        JsonObject info = new JsonObject();
        info.addProperty("tokenType", "Bearer");
        JsonObject access = new JsonObject();
        access.addProperty("value", token);
        access.addProperty("expiration", expires);
        info.add("accessToken", access);
        JsonObject refresh = new JsonObject();
        refresh.add("value", user.get("refreshToken"));
        info.add("refreshToken", refresh);
        return info;
    }

    private static boolean useCode(JsonObject login, String phone, String code) {
        JsonElement sent = login.getAsJsonObject("sms").get(phone);
        if (sent == null || !sent.getAsString().equals(code)) return false;
        login.getAsJsonObject("sms").remove(phone);
        return true;
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b & 0xff));
        return hex.toString();
    }
}
