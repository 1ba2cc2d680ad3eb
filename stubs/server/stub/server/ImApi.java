package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replaces the messaging API (the URLs of the app's ConfigBean, below this server's root): the
 * configuration with the chat server's address (ChatServer, started with the first one), the IM
 * sign-in (account or mobile with the MD5 of the office password) and its access tokens, the user,
 * friends (seed imFriends: pairs of user ids), groups (imRooms), labels, the server time, the
 * no-push/pin flags and emptying a conversation's stored messages (imMessages). Answers have the
 * shape {resultCode, resultMsg, data, currentTime}.
 */
public class ImApi implements Api {

    private final State state;
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private ChatServer chat;

    ImApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.on("GET", "config", this::config);
        router.on("GET", "user/login", this::login);
        router.on("GET", "user/get", ex -> ex.im(1, "", imUser(user(ex))));
        router.on("GET", "friends/list", this::friends);
        router.on("GET", "room/list", this::rooms);
        router.on("GET", "friendGroup/list", ex -> ex.im(1, "", new JsonArray()));
        router.on("GET", "getCurrentTime", ex -> ex.im(1, "", System.currentTimeMillis()));
        router.on("GET", "friends/update/OfflineNoPushMsg", ex -> noPush(ex, "imFriends", "toUserId"));
        router.on("GET", "room/update/OfflineNoPushMsg", ex -> noPush(ex, "imRooms", "roomId"));
        router.on("GET", "message/empty", this::emptyMessages);
        router.on("GET", "friends/update", this::friendSetting);
    }

    /**
     * The chat server, started on first use; null where prosody is missing.
     */
    public synchronized ChatServer chat() throws Exception {
        if (chat == null) {
            chat = ChatServer.start(state);
        }
        return chat;
    }

    @Override
    public synchronized void stop() {
        if (chat != null) {
            chat.stop();
        }
    }

    /** The IM user of the request's access_token, or 401. */
    JsonObject user(Exchange ex) {
        JsonObject u = tokens.get(ex.param("access_token", ""));
        if (u == null) {
            throw new Exchange.Unauthorized();
        }
        return u;
    }

    private static JsonObject imUser(JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("userId", u.get("userId"));
        o.add("nickName", u.get("nickName"));
        o.add("telephone", u.get("personMobile"));
        o.addProperty("password", ChatServer.md5(u.get("password").getAsString()));
        if (u.has("imSettings")) {
            o.add("settings", u.get("imSettings"));
        }
        return o;
    }

    private void config(Exchange ex) throws Exception {
        JsonObject c = new JsonObject();
        c.addProperty("apiUrl", state.server().url());
        ChatServer chat = chat();
        if (chat != null) {
            c.addProperty("xmppHost", "127.0.0.1");
            c.addProperty("xmppPort", chat.port());
            c.addProperty("xmppDomain", ChatServer.DOMAIN);
        }
        ex.im(1, "", c);
    }

    private void login(Exchange ex) throws Exception {
        String name = ex.param("telephone", "");
        JsonObject u = state.find("users", "personAccount", name);
        if (u == null) {
            u = state.find("users", "personMobile", name);
        }
        if (u == null || !ChatServer.md5(u.get("password").getAsString()).equals(ex.param("password"))) {
            ex.im(0, "帐号或密码错误", null);
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        JsonObject data = imUser(u);
        data.remove("password");
        data.addProperty("access_token", token);
        ex.im(1, "", data);
    }

    /**
     * The user's friends: the other side of each imFriends pair holding the user.
     */
    private void friends(Exchange ex) throws Exception {
        String me = user(ex).get("userId").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("imFriends")) {
            JsonObject f = e.getAsJsonObject();
            if (!f.get("userId").getAsString().equals(me)) {
                continue;
            }
            JsonObject other = state.find("users", "userId", f.get("toUserId").getAsString());
            JsonObject a = f.deepCopy();
            a.add("toNickName", other.get("nickName"));
            a.addProperty("status", 2);
            list.add(a);
        }
        ex.im(1, "", list);
    }

    private void rooms(Exchange ex) throws Exception {
        String me = user(ex).get("userId").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("imRooms")) {
            JsonObject r = e.getAsJsonObject();
            for (JsonElement m : r.getAsJsonArray("members")) {
                if (m.getAsString().equals(me)) {
                    list.add(r);
                    break;
                }
            }
        }
        ex.im(1, "", list);
    }

    /**
     * Sets offlineNoPushMsg of the user's friend (toUserId) or room (roomId).
     */
    private void noPush(Exchange ex, String list, String key) throws Exception {
        String me = user(ex).get("userId").getAsString();
        String id = ex.param(key, "");
        for (JsonElement e : state.list(list)) {
            JsonObject o = e.getAsJsonObject();
            boolean mine = list.equals("imRooms") ? o.get("id").getAsString().equals(id)
                    : o.get("userId").getAsString().equals(me) && o.get("toUserId").getAsString().equals(id);
            if (mine) {
                o.addProperty("offlineNoPushMsg", Integer.parseInt(ex.param("offlineNoPushMsg", "0")));
                ex.im(1, "", null);
                return;
            }
        }
        ex.im(0, "对象不存在", null);
    }

    /** A chat's setting: type 0 do-not-disturb, else pinned; offlineNoPushMsg carries on (1) or off. */
    private void friendSetting(Exchange ex) throws Exception {
        if ("0".equals(ex.param("type", ""))) {
            noPush(ex, "imFriends", "toUserId");
            return;
        }
        String me = user(ex).get("userId").getAsString();
        for (JsonElement e : state.list("imFriends")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsString().equals(me) && o.get("toUserId").getAsString().equals(ex.param("toUserId", ""))) {
                o.addProperty("openTopChatTime", "1".equals(ex.param("offlineNoPushMsg", "0")) ? System.currentTimeMillis() / 1000 : 0);
                ex.im(1, "", null);
                return;
            }
        }
        ex.im(0, "对象不存在", null);
    }

    /**
     * Deletes the stored one-to-one messages between the user and toUserId.
     */
    private void emptyMessages(Exchange ex) throws Exception {
        String me = user(ex).get("userId").getAsString();
        String other = ex.param("toUserId", "");
        synchronized (state) {
            Iterator<JsonElement> it = state.list("imMessages").iterator();
            while (it.hasNext()) {
                JsonObject m = it.next().getAsJsonObject();
                String from = m.get("from").getAsString();
                String to = m.has("to") ? m.get("to").getAsString() : "";
                if (from.equals(me) && to.equals(other) || from.equals(other) && to.equals(me)) {
                    it.remove();
                }
            }
        }
        Map<String, Object> none = new LinkedHashMap<>();
        ex.im(1, "", none);
    }
}
