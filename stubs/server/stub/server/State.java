package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

/**
 * The server's data: seed.json as loaded at start (and changed by the requests since), the
 * signed-in sessions and the server's RSA key pair (made at start; the server decrypts what the app
 * encrypts with its public key).
 */
public class State {

    private final StubServer server;
    private final JsonObject seed;
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final KeyPair keys;

    private State(StubServer server, JsonObject seed) throws NoSuchAlgorithmException {
        this.server = server;
        this.seed = seed;
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        keys = g.generateKeyPair();
    }

    static State load(StubServer server) throws Exception {
        try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IOException("seed.json is not on the class path");
            }
            JsonElement json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            return new State(server, json.getAsJsonObject());
        }
    }

    public StubServer server() {
        return server;
    }

    public PublicKey publicKey() {
        return keys.getPublic();
    }

    /**
     * The text the app encrypted with the public key (Base64 of RSA/PKCS#1), or null.
     */
    public String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A top-level list of the seed (users, platforms, ...), changed in place by the requests.
     */
    public synchronized JsonArray list(String name) {
        if (!seed.has(name)) {
            seed.add(name, new JsonArray());
        }
        return seed.getAsJsonArray(name);
    }

    public synchronized JsonObject object(String name) {
        if (!seed.has(name)) {
            seed.add(name, new JsonObject());
        }
        return seed.getAsJsonObject(name);
    }

    /**
     * The first item of a list whose field equals the value, or null.
     */
    public synchronized JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /**
     * A new session for the user: a token of the JWT form header.payload.signature whose payload is
     * the user's profile as URL-safe Base64 JSON, as the app decodes it.
     */
    public String openSession(JsonObject user) {
        JsonObject profile = new JsonObject();
        for (String k : new String[]{"userId", "personId", "personName", "personMobile", "personAccount",
                "personMail", "orgCode", "orgName", "username", "nickName", "sysCode", "productCodes"}) {
            if (user.has(k)) {
                profile.add(k, user.get(k));
            }
        }
        // the H5 home page the app's web pages hang off (this server's own address)
        profile.addProperty("h5indexUrl", server.url() + "mindex.html#/home");
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String token = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(profile.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    /**
     * The user of the request's session cookie (ECWEB-JWTSSO-TOKEN), or 401.
     */
    public JsonObject user(Exchange ex) {
        String token = ex.cookie("ECWEB-JWTSSO-TOKEN");
        JsonObject user = token == null ? null : sessions.get(token);
        if (user == null) {
            throw new Exchange.Unauthorized();
        }
        return user;
    }

    /**
     * The items of a seed list that pass the body's filters ({compare "=", field, value}) and the
     * owner, sorted by the orderBy parameter ("field asc|desc").
     */
    public JsonArray query(Exchange ex, String list, String owner) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement body = ex.json();
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            boolean keep = owner == null || owner.equals(text(o, "ownerId"));
            if (body.isJsonArray()) {
                for (JsonElement f : body.getAsJsonArray()) {
                    JsonObject q = f.getAsJsonObject();
                    if ("=".equals(text(q, "compare")) && !text(q, "value").equals(text(o, text(q, "field")))) {
                        keep = false;
                    }
                }
            }
            if (keep) {
                items.add(o);
            }
        }
        String[] order = ex.param("orderBy", "").trim().split("\\s+");
        if (!order[0].isEmpty()) {
            Comparator<JsonObject> c = Comparator.comparing(o -> text(o, order[0]));
            items.sort(order.length > 1 && order[1].equalsIgnoreCase("desc") ? c.reversed() : c);
        }
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    public static String text(JsonObject o, String field) {
        return field != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** One entry of the operation log (plans and tasks), which unifiedLog/getLogs lists. */
    public void operationLog(JsonObject user, String module, String dataId, String type, String desc) {
        JsonObject log = new JsonObject();
        log.addProperty("id", UUID.randomUUID().toString());
        log.addProperty("dataId", dataId);
        log.addProperty("moduleCode", module);
        log.addProperty("operateType", type);
        log.addProperty("operateDesc", text(user, "personName") + desc);
        log.addProperty("operateTime", java.time.LocalDateTime.now()
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        log.addProperty("personName", text(user, "personName"));
        log.addProperty("personAccount", text(user, "personAccount"));
        log.addProperty("result", "1");
        list("operationLogs").add(log);
    }
}
