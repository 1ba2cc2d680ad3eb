package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Replaces the office backend's person lookup that the chat's profile page asks
 * (base/user/getPersonById: a seeded user's card, under "vo"), and the messaging API's wallet as a
 * plain ledger between the seeded users, no real payment: balances and pay passwords (seed
 * imWallets), transfers (imTransfers: sent against the pay password's signature, received once)
 * and red packets (imRedPackets: opened once per user); a group's members with their roles (the
 * owner is the room's userId, admins its "admins") and the owner's setting of admins; an uploaded
 * file (a chat background) kept by its user (imUploads) and named by its URL. A receive that carries no access_token is
 * the transfer's or packet's addressee (toUserId).
 */
public class ChatExtrasApi implements Api {

    private final State state;

    ChatExtrasApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.on("GET", "base/user/getPersonById", this::person);
        router.on("GET", "transfer/send", this::sendTransfer);
        router.on("GET", "transfer/get", ex -> transfer(ex, false));
        router.on("GET", "transfer/receive", ex -> transfer(ex, true));
        router.on("GET", "redPacket/get", ex -> redPacket(ex, false));
        router.on("GET", "redPacket/open", ex -> redPacket(ex, true));
        router.on("GET", "room/get", this::room);
        router.on("GET", "room/set/admin", this::setAdmin);
        router.on("POST", "upload", this::upload);
    }

    private void upload(Exchange ex) throws Exception {
        java.util.Map<String, java.util.List<byte[]>> parts = CircleApi.multipart(ex);
        ex.params().put("access_token", parts.containsKey("access_token")
                ? new String(parts.get("access_token").get(0), java.nio.charset.StandardCharsets.UTF_8) : "");
        JsonObject me = imUser(ex);
        if (!parts.containsKey("file")) {
            ex.im(0, "没有文件", null);
            return;
        }
        JsonObject file = new JsonObject();
        synchronized (state) {
            file.addProperty("id", "f" + (state.list("imUploads").size() + 1));
            file.add("userId", me.get("userId"));
            file.addProperty("size", parts.get("file").get(0).length);
            state.list("imUploads").add(file);
        }
        JsonObject image = new JsonObject();
        image.addProperty("originalUrl", state.server().url() + "upload/" + file.get("id").getAsString());
        image.add("thumbnailUrl", image.get("originalUrl"));
        JsonArray images = new JsonArray();
        images.add(image);
        JsonObject data = new JsonObject();
        data.add("images", images);
        ex.im(1, "", data);
    }

    private static boolean has(JsonObject o, String array, String value) {
        return o.has(array) && o.getAsJsonArray(array).contains(new com.google.gson.JsonPrimitive(value));
    }

    /**
     * The group (roomId) of a member, with its members: role 1 owner, 2 admin, 3 member.
     */
    private void room(Exchange ex) throws Exception {
        String me = State.text(imUser(ex), "userId");
        JsonObject r = state.find("imRooms", "id", ex.param("roomId", ""));
        if (r == null || !has(r, "members", me)) {
            ex.im(0, "群组不存在", null);
            return;
        }
        JsonObject out = r.deepCopy();
        JsonArray members = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("members")) {
            String id = e.getAsString();
            JsonObject m = new JsonObject();
            m.addProperty("userId", id);
            m.add("nickName", state.find("users", "userId", id).get("nickName"));
            m.addProperty("role", id.equals(State.text(r, "userId")) ? 1 : has(r, "admins", id) ? 2 : 3);
            members.add(m);
        }
        out.add("members", members);
        ex.im(1, "", out);
    }

    /**
     * The owner makes a member an admin (type 2) or a member again (type 3).
     */
    private void setAdmin(Exchange ex) throws Exception {
        String me = State.text(imUser(ex), "userId");
        String to = ex.param("touserId", "");
        synchronized (state) {
            JsonObject r = state.find("imRooms", "id", ex.param("roomId", ""));
            if (r == null || !me.equals(State.text(r, "userId")) || !has(r, "members", to)) {
                ex.im(0, "只有群主可以设置管理员", null);
                return;
            }
            if (!r.has("admins")) {
                r.add("admins", new JsonArray());
            }
            JsonArray admins = r.getAsJsonArray("admins");
            admins.remove(new com.google.gson.JsonPrimitive(to));
            if ("2".equals(ex.param("type"))) {
                admins.add(to);
            }
            ex.im(1, "", null);
        }
    }

    private JsonObject imUser(Exchange ex) {
        return state.server().api(ImApi.class).user(ex);
    }

    private JsonObject wallet(String userId) {
        return state.find("imWallets", "userId", userId);
    }

    private void credit(String userId, double money) {
        JsonObject w = wallet(userId);
        w.addProperty("balance", Math.round((w.get("balance").getAsDouble() + money) * 100) / 100.0);
    }

    /**
     * Moves money from the signed-in user to toUserId once the secret (MD5 of token, time,
     * toUserId + money + remark and the pay password's MD5) matches; the transfer waits to be
     * received (status 1).
     */
    private void sendTransfer(Exchange ex) throws Exception {
        JsonObject me = imUser(ex);
        String to = ex.param("toUserId", "");
        String remark = ex.param("remark", "");
        double money = Double.parseDouble(ex.param("money", "0"));
        synchronized (state) {
            JsonObject w = wallet(me.get("userId").getAsString());
            String secret = ChatServer.md5(ex.param("access_token") + ex.param("time", "") + to + ex.param("money", "")
                    + remark + ChatServer.md5(w.get("payPassword").getAsString()));
            if (!secret.equals(ex.param("secret", ""))) {
                ex.im(0, "支付密码错误", null);
                return;
            }
            if (money <= 0 || w.get("balance").getAsDouble() < money || wallet(to) == null) {
                ex.im(0, "余额不足", null);
                return;
            }
            credit(me.get("userId").getAsString(), -money);
            JsonObject t = new JsonObject();
            t.addProperty("id", "tr" + (state.list("imTransfers").size() + 1));
            t.add("userId", me.get("userId"));
            t.addProperty("toUserId", to);
            t.addProperty("money", money);
            t.addProperty("remark", remark);
            t.addProperty("createTime", System.currentTimeMillis() / 1000);
            t.addProperty("outTime", System.currentTimeMillis() / 1000 + 86400);
            t.addProperty("status", 1);
            state.list("imTransfers").add(t);
            ex.im(1, "", t);
        }
    }

    /**
     * A transfer's details; with receive, the addressee takes the money once (status 2).
     */
    private void transfer(Exchange ex, boolean receive) throws Exception {
        JsonObject t = state.find("imTransfers", "id", ex.param("id", ""));
        if (t == null) {
            ex.im(0, "转账不存在", null);
            return;
        }
        if (!receive) {
            imUser(ex);
            ex.im(1, "", t);
            return;
        }
        synchronized (state) {
            String me = ex.param("access_token") == null ? State.text(t, "toUserId") : State.text(imUser(ex), "userId");
            if (!me.equals(State.text(t, "toUserId")) || t.get("status").getAsInt() != 1) {
                ex.im(0, "该转账已被领取或不属于你", null);
                return;
            }
            long now = System.currentTimeMillis() / 1000;
            t.addProperty("status", 2);
            t.addProperty("receiptTime", now);
            credit(me, t.get("money").getAsDouble());
            JsonObject r = new JsonObject();
            r.addProperty("time", now);
            ex.im(1, "", r);
        }
    }

    /**
     * A red packet with who took it ({packet, list}); resultCode 1 while the user may still open
     * it. With open, the user takes the packet's money once.
     */
    private void redPacket(Exchange ex, boolean open) throws Exception {
        JsonObject p = state.find("imRedPackets", "id", ex.param("id", ""));
        if (p == null) {
            ex.im(0, "红包不存在", null);
            return;
        }
        synchronized (state) {
            String me = ex.param("access_token") == null ? State.text(p, "toUserId") : State.text(imUser(ex), "userId");
            JsonArray takers = p.getAsJsonArray("list");
            boolean taken = false;
            for (JsonElement e : takers) {
                taken |= State.text(e.getAsJsonObject(), "userId").equals(me);
            }
            boolean mayOpen = !taken && takers.size() < p.get("count").getAsInt() && !me.equals(State.text(p, "userId"));
            if (open && !mayOpen) {
                ex.im(0, "红包已领取", null);
                return;
            }
            if (open) {
                JsonObject taker = new JsonObject();
                taker.addProperty("userId", me);
                taker.add("userName", state.find("users", "userId", me).get("nickName"));
                taker.addProperty("money", p.get("money").getAsDouble() / p.get("count").getAsInt());
                taker.addProperty("time", System.currentTimeMillis() / 1000);
                takers.add(taker);
                credit(me, taker.get("money").getAsDouble());
            }
            JsonObject packet = p.deepCopy();
            packet.remove("list");
            JsonArray ids = new JsonArray();
            for (JsonElement e : takers) {
                ids.add(e.getAsJsonObject().get("userId"));
            }
            packet.add("userIds", ids);
            JsonObject r = new JsonObject();
            r.add("packet", packet);
            r.add("list", takers);
            ex.im(open || mayOpen ? 1 : 2, "", r);
        }
    }

    private void person(Exchange ex) throws Exception {
        state.user(ex);
        JsonObject u = state.find("users", "userId", ex.param("userId", ""));
        if (u == null) {
            ex.fail("用户不存在");
            return;
        }
        JsonObject vo = new JsonObject();
        vo.add("userId", u.get("userId"));
        vo.add("name", u.get("personName"));
        vo.add("email", u.get("personMail"));
        vo.add("orgName", u.get("orgName"));
        vo.add("mobilePhone", u.get("personMobile"));
        JsonObject result = new JsonObject();
        result.add("vo", vo);
        ex.ok(result);
    }
}
