// Stand-in for the messaging server's chat service (the XMPP server that the app's CoreService keeps
// its connection to): Debian's prosody, run as a child process with a config and data folder of its
// own on a free port of 127.0.0.1. The seed's users are its accounts (the IM password: MD5 of the
// office password), the seed's imRooms its group rooms (persistent, conference.<domain>); the seed's
// imMessages are sent through it by their senders when it starts (one-to-one ones wait in the
// receiver's offline store, group ones in the room's history). Client(...) is a user's connection,
// as another person's device: it sends and collects what the user receives.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatServer {

    public static final String DOMAIN = "localhost";
    public static final String MUC = "conference." + DOMAIN;
    private static final String PROSODY = "/usr/bin/prosody";

    private final State state;
    private final Path dir;
    private final int port;
    private Process process;

    private ChatServer(State state) throws Exception {
        this.state = state;
        dir = Files.createTempDirectory("prosody");
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Files.writeString(dir.resolve("prosody.cfg.lua"), String.join("\n",
                "run_as_root = true", "daemonize = false",
                "pidfile = \"" + dir + "/prosody.pid\"", "data_path = \"" + dir + "/data\"",
                "certificates = \"" + dir + "\"",
                "c2s_ports = { " + port + " }", "c2s_interfaces = { \"127.0.0.1\" }",
                "c2s_require_encryption = false", "allow_unencrypted_plain_auth = true",
                "authentication = \"internal_plain\"",
                "log = { error = \"" + dir + "/prosody.log\" }",
                "modules_enabled = { \"roster\", \"saslauth\", \"disco\", \"ping\", \"offline\", \"posix\" }",
                "modules_disabled = { \"s2s\", \"tls\" }",
                "muc_room_locking = false", "muc_room_default_persistent = true",
                "muc_room_default_history_length = 50",
                "VirtualHost \"" + DOMAIN + "\"", "Component \"" + MUC + "\" \"muc\"", ""));
        Path accounts = Files.createDirectories(dir.resolve("data").resolve(DOMAIN).resolve("accounts"));
        for (JsonElement e : state.list("users")) {
            JsonObject u = e.getAsJsonObject();
            Files.writeString(accounts.resolve(u.get("userId").getAsString() + ".dat"),
                    "return {\n\t[\"password\"] = \"" + md5(u.get("password").getAsString()) + "\";\n};\n");
        }
    }

    /**
     * Starts prosody and sends the seeded messages; null where prosody is not installed.
     */
    static ChatServer start(State state) throws Exception {
        if (!new File(PROSODY).canExecute()) {
            System.err.println("chat server: " + PROSODY + " is missing (.ci/run installs prosody)");
            return null;
        }
        ChatServer chat = new ChatServer(state);
        chat.launch();
        chat.seed();
        return chat;
    }

    /**
     * Runs prosody (again, after stop(): the same port, accounts and rooms).
     */
    public void launch() throws Exception {
        process = new ProcessBuilder(PROSODY, "--config", dir.resolve("prosody.cfg.lua").toString())
                .redirectErrorStream(true).redirectOutput(dir.resolve("prosody.out").toFile()).start();
        for (int i = 0; i < 200; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (Exception e) {
                Thread.sleep(50);
            }
        }
        throw new IllegalStateException("prosody did not start: " + Files.readString(dir.resolve("prosody.out")));
    }

    private void seed() throws Exception {
        Map<String, Client> senders = new HashMap<>();
        for (JsonElement e : state.list("imMessages")) {
            JsonObject m = e.getAsJsonObject();
            String from = m.get("from").getAsString();
            Client client = senders.get(from);
            if (client == null) {
                client = client(from);
                senders.put(from, client);
            }
            long time = System.currentTimeMillis() / 1000 - m.get("secondsAgo").getAsLong();
            if (m.has("room")) {
                client.sendToRoom(m.get("room").getAsString(), m.get("content").getAsString(), time);
            } else {
                client.send(m.get("to").getAsString(), m.get("content").getAsString(), time);
            }
        }
        for (Client c : senders.values()) {
            c.close();
        }
    }

    public int port() {
        return port;
    }

    /**
     * Ends prosody: every connection drops.
     */
    public void stop() {
        if (process != null) {
            process.destroy();
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The user signed in from another device.
     */
    public Client client(String userId) throws Exception {
        JsonObject u = state.find("users", "userId", userId);
        return new Client(u);
    }

    public class Client {
        private final JsonObject user;
        private final XMPPTCPConnection connection;
        private final Map<String, MultiUserChat> rooms = new HashMap<>();
        /** The messages received, as the app sends them (its ChatMessage JSON). */
        public final List<JsonObject> received = new CopyOnWriteArrayList<>();

        Client(JsonObject user) throws Exception {
            this.user = user;
            connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setXmppDomain(DOMAIN).setHost("127.0.0.1").setPort(port)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                    .setUsernameAndPassword(user.get("userId").getAsString(), md5(user.get("password").getAsString()))
                    .setResource("stub-" + UUID.randomUUID().toString().substring(0, 8)).build());
            connection.addAsyncStanzaListener(stanza -> {
                Message m = (Message) stanza;
                if (m.getBody() != null) {
                    received.add(com.google.gson.JsonParser.parseString(m.getBody()).getAsJsonObject());
                }
            }, StanzaTypeFilter.MESSAGE);
            connection.connect().login();
        }

        private String body(String to, String content, long timeSend) {
            return body(to, 1, content, new JsonObject(), timeSend);
        }

        private String body(String to, int type, String content, JsonObject o, long timeSend) {
            o.addProperty("type", type);
            o.addProperty("fromUserId", user.get("userId").getAsString());
            o.addProperty("fromUserName", user.get("nickName").getAsString());
            o.addProperty("toUserId", to);
            o.addProperty("content", content);
            o.addProperty("messageId", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("timeSend", timeSend);
            return o.toString();
        }

        public void send(String toUserId, String content, long timeSend) throws Exception {
            Message m = connection.getStanzaFactory().buildMessageStanza()
                    .to(JidCreate.entityBareFrom(toUserId + "@" + DOMAIN)).ofType(Message.Type.chat)
                    .setBody(body(toUserId, content, timeSend)).build();
            connection.sendStanza(m);
        }

        /**
         * Sends a message of another type; fields holds its further fields (objectId, fileSize...).
         */
        public void send(String toUserId, int type, String content, JsonObject fields, long timeSend) throws Exception {
            connection.sendStanza(connection.getStanzaFactory().buildMessageStanza()
                    .to(JidCreate.entityBareFrom(toUserId + "@" + DOMAIN)).ofType(Message.Type.chat)
                    .setBody(body(toUserId, type, content, fields, timeSend)).build());
        }

        /**
         * Enters the group's room (its history comes as received messages).
         */
        public MultiUserChat join(String roomJid) throws Exception {
            MultiUserChat muc = rooms.get(roomJid);
            if (muc == null) {
                muc = MultiUserChatManager.getInstanceFor(connection)
                        .getMultiUserChat(JidCreate.entityBareFrom(roomJid + "@" + MUC));
                muc.join(Resourcepart.from(user.get("userId").getAsString()));
                rooms.put(roomJid, muc);
            }
            return muc;
        }

        public void sendToRoom(String roomJid, String content, long timeSend) throws Exception {
            sendToRoom(roomJid, 1, content, new JsonObject(), timeSend);
        }

        public void sendToRoom(String roomJid, int type, String content, JsonObject fields, long timeSend) throws Exception {
            MultiUserChat muc = join(roomJid);
            muc.sendMessage(muc.buildMessage().setBody(body(roomJid, type, content, fields, timeSend)));
        }

        /**
         * The contents of the received messages, in order.
         */
        public List<String> contents() {
            List<String> out = new ArrayList<>();
            for (JsonObject o : received) {
                out.add(o.has("content") ? o.get("content").getAsString() : "");
            }
            return out;
        }

        public void close() {
            connection.disconnect();
        }
    }
}
