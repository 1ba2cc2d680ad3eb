/*
 * Sends an SMS login code by storing a random hex session key in smsSessions, paired with the
 * mobile and a six-digit code, and writing the code to smsCodes. formLogin then treats a
 * DYNAMIC_PASSWORD_SESSION_KEK cookie that names a stored session as a code login: the user's
 * personMobile and the code must match, and the session is used up. Any other login compares the
 * password in plain text. A reset code is kept per userId until resetPassword succeeds, which also
 * requires the decrypted newPw to have at least six characters.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sign-in: the RSA public key (State's key pair: the server decrypts what the app encrypts), the
 * form login (password, or an SMS code sent earlier), the SMS code, and the
 * forgotten-password code and change. Codes are "sent" into the state (smsCodes), where a test
 * reads them as a phone would.
 */
public class LoginApi implements Api {

    private final State state;
    private final SecureRandom random = new SecureRandom();
    /** session key (DYNAMIC_PASSWORD_SESSION_KEK) -> {mobile, code} */
    private final Map<String, String[]> smsSessions = new ConcurrentHashMap<>();
    /** user id -> code of a password reset */
    private final Map<String, String> resetCodes = new ConcurrentHashMap<>();

    LoginApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.on("GET", "login/getRsaPublicKey", this::publicKey);
        router.on("POST", "formLogin", this::formLogin);
        router.on("GET", "login/sendSmsDynamicPassword", this::sendSmsCode);
        router.on("POST", "userpwd/sendVerifyCode", this::sendResetCode);
        router.on("POST", "userpwd/modifyPassword", this::resetPassword);
    }

    private String decrypt(String text) {
        return state.decrypt(text);
    }

    private String code() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    /**
     * The user whose account or mobile is the given name.
     */
    private JsonObject userByName(String name) {
        JsonObject u = state.find("users", "personAccount", name);
        return u != null ? u : state.find("users", "personMobile", name);
    }

    private void publicKey(Exchange ex) throws Exception {
        ex.ok(Map.of("rsaPublicKey", Base64.getEncoder().encodeToString(state.publicKey().getEncoded())));
    }

    private void formLogin(Exchange ex) throws Exception {
        boolean encrypted = Boolean.parseBoolean(ex.param("encrypt", "false"));
        String name = ex.param("username", "");
        String secret = ex.param("password", "");
        if (encrypted) {
            name = decrypt(name);
            secret = decrypt(secret);
        }
        JsonObject user = name == null ? null : userByName(name);
        String kek = ex.cookie("DYNAMIC_PASSWORD_SESSION_KEK");
        boolean ok;
        if (kek != null && smsSessions.containsKey(kek)) {
            String[] s = smsSessions.get(kek);
            ok = user != null && s[0].equals(user.get("personMobile").getAsString()) && s[1].equals(secret);
            if (ok) {
                smsSessions.remove(kek);
            }
        } else {
            ok = user != null && secret != null && secret.equals(user.get("password").getAsString());
        }
        if (!ok) {
            ex.fail(kek != null ? "验证码错误" : "用户名或密码错误");
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", "success");
        o.addProperty("msg", "登录成功");
        o.addProperty("result", state.openSession(user));
        o.add("STAFF_INFO_LIST", user.has("staffList") ? user.get("staffList") : new JsonArray());
        JsonArray orgs = new JsonArray();
        for (JsonElement e : state.list("companies")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("imapi", state.server().url());
            orgs.add(c);
        }
        o.add("PERSON_ORGAN_LIST", orgs);
        ex.json(200, o);
    }

    private void sendSmsCode(Exchange ex) throws Exception {
        String mobile = ex.param("mobile", "");
        if (state.find("users", "personMobile", mobile) == null) {
            ex.fail("该手机号未注册");
            return;
        }
        String kek = Long.toHexString(random.nextLong());
        String code = code();
        smsSessions.put(kek, new String[]{mobile, code});
        state.object("smsCodes").addProperty(mobile, code);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("DYNAMIC_PASSWORD_SESSION_KEK", kek);
        result.put("codeLength", 6);
        result.put("remainder", 5);
        result.put("timeLength", "60");
        JsonObject o = new JsonObject();
        o.addProperty("code", "success");
        o.addProperty("msg", "验证码已发送");
        o.add("result", Exchange.GSON.toJsonTree(result));
        ex.json(200, o);
    }

    private void sendResetCode(Exchange ex) throws Exception {
        JsonObject user = userByName(ex.param("uid", ""));
        if (user == null) {
            ex.fail("账号不存在");
            return;
        }
        String code = code();
        resetCodes.put(user.get("userId").getAsString(), code);
        state.object("smsCodes").addProperty(user.get("personMobile").getAsString(), code);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("mobile", user.get("personMobile").getAsString());
        info.put("mail", user.has("personMail") ? user.get("personMail").getAsString() : "");
        info.put("pwdHint", "密码长度6-16位");
        info.put("pwdLength", 6);
        ex.ok(info);
    }

    private void resetPassword(Exchange ex) throws Exception {
        JsonObject user = userByName(ex.param("uid", ""));
        String code = user == null ? null : resetCodes.get(user.get("userId").getAsString());
        if (code == null || !code.equals(ex.param("verifyCode"))) {
            ex.fail("验证码错误");
            return;
        }
        String pw = decrypt(ex.param("newPw", ""));
        if (pw == null || pw.length() < 6) {
            ex.fail("密码长度6-16位");
            return;
        }
        user.addProperty("password", pw);
        resetCodes.remove(user.get("userId").getAsString());
        ex.ok(Map.of());
    }
}
