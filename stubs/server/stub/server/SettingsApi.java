package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replaces the office backend's endpoints of the user's own settings: the profile change
 * (base/user/updatePersonInfo: the e-mail, or the mobile with the code sent to it), the mobile
 * code (base/user/sendVerifyCode, checked against the RSA-encrypted password; the code is "sent"
 * into smsCodes), the password change (base/userpwd/userModifyPassword), and the photo
 * (base/user/upload, a multipart form; base/user/download).
 */
public class SettingsApi implements Api {

    private final State state;
    private final SecureRandom random = new SecureRandom();
    /** user id -> {new mobile, code} */
    private final Map<String, String[]> mobileCodes = new ConcurrentHashMap<>();

    SettingsApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.on("PUT", "base/user/updatePersonInfo", this::updatePerson);
        router.on("POST", "base/user/sendVerifyCode", this::sendMobileCode);
        router.on("POST", "base/userpwd/userModifyPassword", this::changePassword);
        router.on("PUT", "base/user/upload", this::upload);
        router.on("GET", "base/user/download", this::download);
    }

    private void updatePerson(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject body = ex.json().getAsJsonObject();
        if (body.has("email")) {
            String mail = body.get("email").getAsString();
            if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                ex.fail("邮箱格式不正确");
                return;
            }
            user.addProperty("personMail", mail);
        }
        if (body.has("mobilePhone")) {
            String mobile = body.get("mobilePhone").getAsString();
            String[] sent = mobileCodes.get(user.get("userId").getAsString());
            JsonElement code = body.has("passenger") ? body.getAsJsonObject("passenger").get("VerifyCode") : null;
            if (sent == null || !sent[0].equals(mobile) || code == null || !sent[1].equals(code.getAsString())) {
                ex.fail("验证码错误");
                return;
            }
            mobileCodes.remove(user.get("userId").getAsString());
            user.addProperty("personMobile", mobile);
        }
        ex.ok(Map.of());
    }

    private void sendMobileCode(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        String password = state.decrypt(ex.param("userPassword", ""));
        if (password == null || !password.equals(user.get("password").getAsString())) {
            ex.fail("登录密码错误");
            return;
        }
        String mobile = ex.param("newMobile", "");
        if (!mobile.matches("1\\d{10}")) {
            ex.fail("手机号码格式不正确");
            return;
        }
        if (state.find("users", "personMobile", mobile) != null) {
            ex.fail("该手机号已被使用");
            return;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        mobileCodes.put(user.get("userId").getAsString(), new String[]{mobile, code});
        state.object("smsCodes").addProperty(mobile, code);
        ex.ok(Map.of());
    }

    private void changePassword(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        String old = state.decrypt(ex.param("oldPw", ""));
        String pw = state.decrypt(ex.param("newPw", ""));
        if (old == null || !old.equals(user.get("password").getAsString())) {
            ex.fail("原密码错误");
            return;
        }
        if (pw == null || pw.length() < 6) {
            ex.fail("密码长度6-16位");
            return;
        }
        user.addProperty("password", pw);
        ex.ok(Map.of());
    }

    private void upload(Exchange ex) throws Exception {
        state.user(ex);
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> names = new HashMap<>();
        String type = ex.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            ex.fail("上传失败");
            return;
        }
        byte[] body = ex.body();
        byte[] boundary = ("--" + type.substring(at + 9)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, start + boundary.length);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = attribute(head, "name");
            if (name != null) {
                parts.put(name, Arrays.copyOfRange(body, headEnd + 4, next - 2));
                names.put(name, attribute(head, "filename"));
            }
            start = next;
        }
        // dataField/nameField name the user's fields that take the file and its name
        JsonObject user = parts.containsKey("id")
                ? state.find("users", "userId", new String(parts.get("id"), StandardCharsets.UTF_8)) : null;
        if (user == null || !parts.containsKey("file") || !parts.containsKey("dataField") || !parts.containsKey("nameField")) {
            ex.fail("上传失败");
            return;
        }
        user.addProperty(new String(parts.get("dataField"), StandardCharsets.UTF_8),
                Base64.getEncoder().encodeToString(parts.get("file")));
        user.addProperty(new String(parts.get("nameField"), StandardCharsets.UTF_8), names.get("file"));
        JsonObject o = new JsonObject();
        o.addProperty("code", "success");
        o.addProperty("msg", "上传成功");
        ex.json(200, o);
    }

    private void download(Exchange ex) throws Exception {
        JsonObject user = state.find("users", "userId", ex.param("id", ""));
        String field = ex.param("dataField", "");
        if (user == null || !user.has(field)) {
            ex.error(404, "no such file");
            return;
        }
        ex.send(200, "image/png", Base64.getDecoder().decode(user.get(field).getAsString()));
    }

    private static String attribute(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + name.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
