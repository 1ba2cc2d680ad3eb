package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's data: seed.json as loaded at start (and changed by the requests since), and the
 * signed-in sessions.
 */
public class State {

    private final StubServer server;
    private final JsonObject seed;
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();

    private State(StubServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
    }

    static State load(StubServer server) throws IOException {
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
                "personMail", "orgCode", "orgName", "username", "nickName", "sysCode"}) {
            if (user.has(k)) {
                profile.add(k, user.get(k));
            }
        }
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
}
