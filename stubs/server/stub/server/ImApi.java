package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replaces the messaging API (the URLs of the app's ConfigBean, below this server's root): the
 * configuration with the chat server's address (ChatServer, started with the first one), the IM
 * sign-in (account or mobile with the MD5 of the office password) and its access tokens, the user,
 * friends (seed imFriends: pairs of user ids), groups (imRooms: listed, read, created, members
 * added and removed, avatar and name changed, disbanded, left), labels, the server time, the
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
        router.on("POST", "room/get", this::room);
        router.on("POST", "room/add", this::addRoom);
        router.on("GET", "room/member/add", ex -> members(ex, "addIds", true));
        router.on("GET", "room/member/delete", ex -> members(ex, "ids", false));
        router.on("GET", "room/delete", ex -> leave(ex, true));
        router.on("GET", "room/exit", ex -> leave(ex, false));
        router.on("POST", "room/avatar/upload", this::roomAvatar);
        router.on("GET", "room/update", this::updateRoom);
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

    /**
     * The rooms holding the token's user, or the userId asked for (the contacts' group screens ask
     * so, and read the mute time as an int: it is left out), with the member count.
     */
    private void rooms(Exchange ex) throws Exception {
        boolean byId = !ex.param("userId", "").isEmpty();
        String me = byId ? ex.param("userId", "") : user(ex).get("userId").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("imRooms")) {
            JsonObject r = e.getAsJsonObject();
            for (JsonElement m : r.getAsJsonArray("members")) {
                if (m.getAsString().equals(me)) {
                    JsonObject a = r.deepCopy();
                    a.remove("members");
                    a.addProperty("userSize", r.getAsJsonArray("members").size());
                    if (byId) {
                        a.remove("talkTime");
                    }
                    list.add(a);
                    break;
                }
            }
        }
        ex.im(1, "", list);
    }

    /**
     * One room by roomId, as the contacts' screens ask for it (POST), with its member count; the
     * mute time, which they read as an int, is left out.
     */
    private void room(Exchange ex) throws Exception {
        user(ex);
        JsonObject r = state.find("imRooms", "id", ex.param("roomId", ""));
        if (r == null) {
            ex.im(0, "群组不存在", null);
            return;
        }
        JsonObject a = r.deepCopy();
        a.remove("members");
        a.addProperty("userSize", r.getAsJsonArray("members").size());
        a.remove("talkTime");
        ex.im(1, "", a);
    }

    /**
     * A new room (jid from the app's chat client) owned by the user, holding the user and addIds
     * (a JSON array of IM user ids).
     */
    private void addRoom(Exchange ex) throws Exception {
        String me = user(ex).get("userId").getAsString();
        JsonObject r = new JsonObject();
        r.addProperty("id", "room-" + UUID.randomUUID().toString().substring(0, 8));
        r.addProperty("jid", ex.param("jid", ""));
        r.addProperty("name", ex.param("name", ""));
        r.addProperty("userId", me);
        JsonArray members = new JsonArray();
        members.add(me);
        for (JsonElement id : com.google.gson.JsonParser.parseString(ex.param("addIds", "[]")).getAsJsonArray()) {
            if (!members.contains(id)) {
                members.add(id);
            }
        }
        r.add("members", members);
        r.addProperty("talkTime", 0);
        r.addProperty("offlineNoPushMsg", 0);
        state.list("imRooms").add(r);
        JsonObject a = r.deepCopy();
        a.remove("members");
        a.addProperty("userSize", members.size());
        ex.im(1, "", a);
    }

    /**
     * Adds or removes the members of roomId that the parameter's JSON array of IM user ids names.
     */
    private void members(Exchange ex, String key, boolean add) throws Exception {
        user(ex);
        JsonObject r = state.find("imRooms", "id", ex.param("roomId", ""));
        if (r == null) {
            ex.im(0, "群组不存在", null);
            return;
        }
        JsonArray members = r.getAsJsonArray("members");
        for (JsonElement id : com.google.gson.JsonParser.parseString(ex.param(key, "[]")).getAsJsonArray()) {
            if (!add) {
                members.remove(id);
            } else if (!members.contains(id)) {
                members.add(id);
            }
        }
        ex.im(1, "", null);
    }

    /**
     * The owner disbands roomId (the room is gone); another member exits it.
     */
    private void leave(Exchange ex, boolean disband) throws Exception {
        String me = user(ex).get("userId").getAsString();
        JsonObject r = state.find("imRooms", "id", ex.param("roomId", ""));
        if (r == null || disband && !r.get("userId").getAsString().equals(me)) {
            ex.im(0, r == null ? "群组不存在" : "仅群主可以解散群组", null);
            return;
        }
        if (disband) {
            state.list("imRooms").remove(r);
        } else {
            r.getAsJsonArray("members").remove(new com.google.gson.JsonPrimitive(me));
        }
        ex.im(1, "", null);
    }

    /**
     * A room's new avatar (multipart: jid, the room's jid or id, and file), kept by room id in
     * imRoomAvatars; answers the picture's address as oUrl.
     */
    private void roomAvatar(Exchange ex) throws Exception {
        Map<String, List<byte[]>> parts = CircleApi.multipart(ex);
        String jid = parts.containsKey("jid") ? new String(parts.get("jid").get(0), StandardCharsets.UTF_8) : "";
        JsonObject r = state.find("imRooms", "jid", jid);
        if (r == null) {
            r = state.find("imRooms", "id", jid);
        }
        if (r == null || !parts.containsKey("file")) {
            ex.im(0, "上传失败", null);
            return;
        }
        state.object("imRoomAvatars").addProperty(r.get("id").getAsString(),
                Base64.getEncoder().encodeToString(parts.get("file").get(0)));
        JsonObject a = new JsonObject();
        a.addProperty("oUrl", state.server().url() + "room/avatar/" + r.get("id").getAsString() + ".jpg");
        ex.im(1, "", a);
    }

    /**
     * The owner renames roomId (roomName) and, when groupPhotoUrl is given, sets its picture.
     */
    private void updateRoom(Exchange ex) throws Exception {
        String me = user(ex).get("userId").getAsString();
        JsonObject r = state.find("imRooms", "id", ex.param("roomId", ""));
        if (r == null || !r.get("userId").getAsString().equals(me)) {
            ex.im(0, r == null ? "群组不存在" : "仅群主可以修改群组", null);
            return;
        }
        r.addProperty("name", ex.param("roomName", r.get("name").getAsString()));
        if (ex.param("groupPhotoUrl") != null) {
            r.addProperty("groupPhotoUrl", ex.param("groupPhotoUrl"));
        }
        ex.im(1, "", null);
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
