/*
 * Answers the assistant, speech-service and friend routes from the shared State, keeping issued
 * tokens and query sessions only in this instance's fields.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replaces the office backend's voice-assistant endpoints: the assistant's welcome (its greeting
 * for the signed-in user and the idle minutes before the panel closes), the help entries, and the
 * node query (what an utterance asks for: the seed's "voice" nodes whose words it holds) with the
 * result of the chosen node (the app to open, the contacts or plans found). Also replaces Baidu's
 * speech service for the assistant: the token service (the seed's registered speech apps) and
 * recognition (pro_api), which reads the text from the recorded sound: here a voice sounds each
 * character as a tone of that code held 0.1 s (1600 samples of 16 kHz 16-bit PCM). And the office
 * backend's friend request (base/friend/addFriend), by which the assistant opens a chat: the pair
 * is stored in imFriends both ways.
 */
public class VoiceApi implements Api {

    private static final int SAMPLES_PER_CHAR = 1600;

    private final State state;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    /** The node query's sessions: the chosen node, the words and the user. */
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();

    VoiceApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.on("POST", "voice/log/queryInitialize", this::welcome);
        router.on("POST", "voice/log/queryVoiceHelp", ex -> {
            state.user(ex);
            ex.ok(Map.of("listdata", state.object("voice").getAsJsonArray("help")));
        });
        router.on("POST", "voice/node/queryNodes", this::nodes);
        router.on("GET", "voice/node/queryResult", this::result);
        router.on("GET", "oauth/2.0/token", this::token);
        router.on("POST", "pro_api", this::recognise);
        router.on("GET", "base/friend/addFriend", this::addFriend);
    }

    private void welcome(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject voice = state.object("voice");
        JsonObject welcome = new JsonObject();
        welcome.addProperty("content", voice.get("greeting").getAsString()
                .replace("{name}", user.get("personName").getAsString()));
        welcome.add("waitTime", voice.get("waitTime"));
        ex.ok(Map.of("listdata", welcome));
    }

    private void token(Exchange ex) throws Exception {
        for (JsonElement e : state.object("voice").getAsJsonArray("speechApps")) {
            JsonObject app = e.getAsJsonObject();
            // Unlike Baidu's token service, which also requires grant_type client_credentials,
            // this stub matches only client_id and client_secret and ignores grant_type.
            if (State.text(app, "apiKey").equals(ex.param("client_id"))
                    && State.text(app, "secretKey").equals(ex.param("client_secret"))) {
                String token = "24." + UUID.randomUUID().toString().replace("-", "") + "-" + State.text(app, "appId");
                tokens.add(token);
                JsonObject out = new JsonObject();
                out.addProperty("access_token", token);
                // Tokens here never lapse: expires_in is reported, but each token stays in the set
                // for the life of this instance, whereas Baidu's tokens expire after that many
                // seconds.
                out.addProperty("expires_in", 2592000);
                ex.json(200, out);
                return;
            }
        }
        ex.json(401, Map.of("error", "invalid_client", "error_description", "unknown client id"));
    }

    private void recognise(Exchange ex) throws Exception {
        JsonObject req = ex.json().getAsJsonObject();
        JsonObject out = new JsonObject();
        String text = "";
        if (!tokens.contains(State.text(req, "token"))) {
            out.addProperty("err_no", 3302);
            out.addProperty("err_msg", "authentication failed.");
        } else {
            // Only token and speech are read from the request. Baidu's service also uses format,
            // rate, dev_pid and len to read the audio, but this stub ignores them.
            byte[] pcm = Base64.getDecoder().decode(State.text(req, "speech"));
            StringBuilder heard = new StringBuilder();
            for (int i = 0; i + 1 < pcm.length; ) {
                char c = (char) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
                int run = 0;
                while (i + 1 < pcm.length && (char) ((pcm[i] & 0xff) | (pcm[i + 1] << 8)) == c) {
                    run++;
                    i += 2;
                }
                for (int n = (run + SAMPLES_PER_CHAR / 2) / SAMPLES_PER_CHAR; c != 0 && n > 0; n--) {
                    heard.append(c);
                }
            }
            text = heard.toString();
            out.addProperty("err_no", text.isEmpty() ? 3301 : 0);
            out.addProperty("err_msg", text.isEmpty() ? "speech quality error." : "success.");
        }
        if (!text.isEmpty()) {
            JsonArray result = new JsonArray();
            result.add(text + "。"); // the service ends a sentence with a full stop
            out.add("result", result);
        }
        ex.json(200, out);
    }

    /** The node the words ask for: the session's chosen node, else the nodes holding a word of it. */
    private void nodes(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject req = ex.json().getAsJsonObject();
        String words = State.text(req, "keyWord");
        JsonArray found = new JsonArray();
        for (JsonElement e : state.object("voice").getAsJsonArray("nodes")) {
            JsonObject node = e.getAsJsonObject();
            if (State.text(node, "nodeId").equals(State.text(req, "sessionId"))) {
                found = new JsonArray();
                found.add(node);
                break;
            }
            if (!matched(node, words).isEmpty()) {
                found.add(node);
            }
        }
        JsonObject out = new JsonObject();
        if (found.size() == 0) {
            out.addProperty("module", 5);
            out.addProperty("answerContent", "抱歉，我没有听懂您的意思");
        } else if (found.size() > 1) {
            out.addProperty("module", 4);
            out.addProperty("answerContent", "请问您要做的是哪一项？");
            out.add("listdata", found);
        } else {
            JsonObject node = found.get(0).getAsJsonObject();
            String id = UUID.randomUUID().toString();
            JsonObject session = new JsonObject();
            session.add("node", node);
            session.addProperty("words", words.replace(matched(node, words), ""));
            session.add("user", user);
            sessions.put(id, session);
            out.add("module", node.get("module"));
            out.addProperty("answerContent", State.text(node, "content"));
            out.addProperty("nodeId", State.text(node, "nodeId"));
            out.addProperty("sessionId", id);
        }
        ex.ok(out);
    }

    private static String matched(JsonObject node, String words) {
        for (JsonElement w : node.getAsJsonArray("words")) {
            if (words.contains(w.getAsString())) {
                return w.getAsString();
            }
        }
        return "";
    }

    /** The result of a session's node, by its type: 0 an app, 6 plans, 2 and 7-9 contacts. */
    private void result(Exchange ex) throws Exception {
        state.user(ex);
        JsonObject session = sessions.get(ex.param("sessionId", ""));
        if (session == null) {
            ex.fail("会话已结束");
            return;
        }
        int type = session.getAsJsonObject("node").get("type").getAsInt();
        String words = State.text(session, "words");
        JsonObject out = new JsonObject();
        out.addProperty("type", type);
        JsonArray list = new JsonArray();
        if (type == 0) {
            for (JsonElement e : state.list("webApps")) {
                JsonObject app = e.getAsJsonObject();
                if (!State.text(app, "appName").isEmpty() && words.contains(State.text(app, "appName"))) {
                    JsonObject open = new JsonObject();
                    for (String k : new String[]{"id", "appName", "appType", "h5Url"}) {
                        open.add(k, app.get(k));
                    }
                    out.add("openAppUrl", open);
                    out.addProperty("content", "正在为您打开" + State.text(app, "appName"));
                    break;
                }
            }
            if (!out.has("content")) {
                out.addProperty("content", "没有找到这个应用");
            }
        } else if (type == 6) {
            String me = State.text(session.getAsJsonObject("user"), "userId");
            for (JsonElement e : state.list("plans")) {
                JsonObject plan = e.getAsJsonObject();
                if (("," + State.text(plan, "userId") + ",").contains("," + me + ",")) {
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"id", "title", "endTime", "address", "creator"}) {
                        row.add(k, plan.get(k));
                    }
                    list.add(row);
                }
            }
            out.addProperty("content", "您共有" + list.size() + "项计划");
        } else {
            for (JsonElement e : state.list("users")) {
                JsonObject u = e.getAsJsonObject();
                JsonObject staff = u.getAsJsonArray("staffList").get(0).getAsJsonObject();
                String org = State.text(staff, "orgFullName");
                boolean byDept = false;
                for (String dept : org.split("-")) {
                    byDept |= words.contains(dept);
                }
                if (words.contains(State.text(u, "personName")) || byDept) {
                    JsonObject row = new JsonObject();
                    row.add("userId", u.get("userId"));
                    row.add("orgId", staff.get("orgFullId"));
                    row.add("name", u.get("personName"));
                    row.add("mobile", u.get("personMobile"));
                    row.addProperty("orgFullName", org);
                    row.add("shortTel", u.get("shortTel"));
                    row.add("email", u.get("personMail"));
                    row.add("webchat", u.get("webchat"));
                    list.add(row);
                }
            }
            String name = list.size() == 1 ? State.text(list.get(0).getAsJsonObject(), "name") : "";
            out.addProperty("content", list.size() == 0 ? "没有找到这个联系人"
                    : type == 2 || list.size() > 1 ? "为您找到" + list.size() + "位联系人"
                    : type == 7 ? "请说出要发给" + name + "的消息"
                    : type == 8 ? "正在为您给" + name + "发短信"
                    : "正在为您拨打" + name + "的电话");
        }
        out.add("listdata", list);
        ex.ok(out);
    }

    private void addFriend(Exchange ex) throws Exception {
        String me = State.text(state.user(ex), "userId");
        JsonObject other = state.find("users", "userId", ex.param("friendId", ""));
        if (other == null) {
            ex.fail("用户不存在");
            return;
        }
        String[][] pairs = {{me, State.text(other, "userId")}, {State.text(other, "userId"), me}};
        synchronized (state) {
            for (String[] pair : pairs) {
                boolean known = false;
                for (JsonElement e : state.list("imFriends")) {
                    JsonObject f = e.getAsJsonObject();
                    known |= State.text(f, "userId").equals(pair[0]) && State.text(f, "toUserId").equals(pair[1]);
                }
                if (!known) {
                    JsonObject f = new JsonObject();
                    f.addProperty("userId", pair[0]);
                    f.addProperty("toUserId", pair[1]);
                    f.addProperty("offlineNoPushMsg", 0);
                    f.addProperty("openTopChatTime", 0);
                    state.list("imFriends").add(f);
                }
            }
        }
        JsonObject friend = new JsonObject();
        friend.add("nickName", other.get("nickName"));
        friend.add("oaUserId", other.get("userId"));
        JsonObject out = new JsonObject(); // this answer carries the success flag FriendHelper reads
        out.addProperty("code", "success");
        out.addProperty("success", true);
        out.add("result", friend);
        ex.json(200, out);
    }
}
