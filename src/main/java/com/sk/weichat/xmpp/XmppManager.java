/*
 * Three kinds of thread meet here: callers, the single worker, and Smack's threads that deliver
 * stanzas and connection events, while screens hear of changes on the main thread through the
 * handler. login holds connectLock for the whole connect and closes any earlier connection first,
 * so sign-ins and sign-outs never overlap. Once authenticated, the worker joins every stored group
 * room and then flushes the outbox, so group messages find their room joined. Incoming messages
 * pass from onStanza to onMessageReceived, which stores them and then dispatches them. The outbox
 * and joinedRooms are shared, and each is guarded by synchronizing on itself.
 */
package com.sk.weichat.xmpp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sk.weichat.AppLog;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.broadcast.MsgBroadcast;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.xmpp.listener.MessageListener;
import com.sk.weichat.xmpp.listener.StatusListener;
import com.sk.weichat.bean.ConfigBean;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.ui.base.CoreManager;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.muc.MucEnterConfiguration;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The chat connection of the signed-in user: an XMPP session (Smack) with the chat server that the
 * messaging configuration names (xmppHost, xmppPort, xmppDomain), signed in as the user's id with
 * the IM password. It keeps the connection state (XmppConnectionState) with the screens that follow
 * it, joins the user's groups (rooms of conference.<domain>), sends the outgoing messages (queued
 * while offline, sent once signed in) and hands over the incoming ones (stored, then told to the
 * message listeners and the message list). A message's body is its ChatMessage JSON. A dropped
 * connection is signed in again after RECONNECT_SECONDS.
 */
public class XmppManager implements ConnectionListener {

    private static final int RECONNECT_SECONDS = 2;
    private static final String MUC_PREFIX = "conference.";

    private static XmppManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<StatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();
    /**
     * Room ids joined on the current connection. The set is cleared whenever the connection closes
     * or drops, because room presence does not outlive the session.
     */
    private final Set<String> joinedRooms = new LinkedHashSet<>();
    /**
     * Messages waiting to be sent, in send order. flush drains it and puts failures back at the
     * end.
     */
    private final List<ChatMessage> outbox = new ArrayList<>();
    /** Sends, joins and sign-ins run here, one at a time, off the main thread. */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "xmpp");
        t.setDaemon(true);
        return t;
    });
    /**
     * Held for a whole sign-in or sign-out, so a second login waits until the first has connected
     * or failed.
     */
    private final Object connectLock = new Object();
    /**
     * Read without the lock by the worker, Smack callbacks and callers. Readers copy it to a local
     * first, so a close on another thread can't null it in the middle of use.
     */
    private volatile XMPPTCPConnection connection;
    private volatile String userId;
    private String password;
    private String nickName;

    private XmppManager() {
    }

    public static synchronized XmppManager getInstance() {
        if (instance == null) {
            instance = new XmppManager();
        }
        return instance;
    }

    public void addListener(StatusListener listener) {
        // Adding the same listener twice is ignored, so it hears each event once.
        if (!statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public void removeListener(StatusListener listener) {
        statusListeners.remove(listener);
    }

    public void addMessageListener(MessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(MessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * Moves to a new connection state and tells the screens (on the main thread) and the message
     * list (sign-in success or failure broadcast).
     */
    void setState(int state) {
        // Stored before the listeners run, so currentState already holds the new value when they
        // read it.
        XmppConnectionState.currentState = state;
        // Posted, so listeners always run on the main thread, whichever thread changed the state.
        main.post(() -> {
            for (StatusListener listener : statusListeners) {
                listener.onStateChanged(state);
            }
        });
        // Only AUTHENTICATED and OFFLINE are broadcast, while CONNECTING and IDLE reach the
        // listeners alone.
        if (state == XmppConnectionState.STATE_AUTHENTICATED) {
            MsgBroadcast.sendAction(MyApplication.getContext(), MsgBroadcast.ACTION_LOGIN_SUCCESS);
        } else if (state == XmppConnectionState.STATE_OFFLINE) {
            MsgBroadcast.sendAction(MyApplication.getContext(), MsgBroadcast.ACTION_LOGIN_FAILED);
        }
    }

    public boolean isAuthenticated() {
        XMPPTCPConnection c = connection;
        return c != null && c.isAuthenticated();
    }

    /**
     * Signs the user in to the chat server (blocking: call it off the main thread).
     */
    public void login(String userId, String password, String nickName) {
        synchronized (connectLock) {
            this.userId = userId;
            this.password = password;
            this.nickName = nickName;
            // Drops any earlier connection first, even when the new user id is empty, so a login
            // with no id ends the session.
            close();
            if (TextUtils.isEmpty(userId)) {
                setState(XmppConnectionState.STATE_OFFLINE);
                return;
            }
            ConfigBean config = CoreManager.requireConfig(MyApplication.getContext());
            if (TextUtils.isEmpty(config.xmppHost)) {
                AppLog.log("XmppManager", "no chat server in the configuration");
                setState(XmppConnectionState.STATE_OFFLINE);
                return;
            }
            setState(XmppConnectionState.STATE_CONNECTING);
            try {
                // Each sign-in gets a new resource, android- followed by the first 8 characters of
                // a random UUID. The connect timeout is 10000 ms, which is 10 seconds.
                XMPPTCPConnection c = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                        .setXmppDomain(config.xmppDomain)
                        .setHost(config.xmppHost)
                        .setPort(config.xmppPort)
                        .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                        .setUsernameAndPassword(userId, password)
                        .setResource("android-" + UUID.randomUUID().toString().substring(0, 8))
                        .setConnectTimeout(10000)
                        .build());
                // In order: a conversation's messages are stored as they came.
                c.addSyncStanzaListener(this::onStanza, StanzaTypeFilter.MESSAGE);
                // This object hears authenticated and connectionClosedOnError, which drive the
                // room joins, the outbox and the state.
                c.addConnectionListener(this);
                // After a drop, Smack tries again every RECONNECT_SECONDS (2) seconds. A
                // successful reconnect calls authenticated again, which rejoins the rooms and
                // flushes the queue.
                ReconnectionManager reconnection = ReconnectionManager.getInstanceFor(c);
                reconnection.setReconnectionPolicy(ReconnectionManager.ReconnectionPolicy.FIXED_DELAY);
                reconnection.setFixedDelay(RECONNECT_SECONDS);
                reconnection.enableAutomaticReconnection();
                // Published before connect, so the joins and the flush that authenticated starts
                // during login see this connection.
                connection = c;
                c.connect().login();
            } catch (Exception e) {
                AppLog.error("XMPP login failed", e);
                // Tears down the half-built connection and turns off its reconnection, so no retry
                // follows a failed sign-in.
                close();
                setState(XmppConnectionState.STATE_OFFLINE);
            }
        }
    }

    /**
     * Signs in again with the last account, in the background.
     */
    public void relogin() {
        // The user id is copied now, but password and nickName are read when the task runs.
        String user = userId;
        worker.execute(() -> login(user, password, nickName));
    }

    /**
     * Called with connectLock held, by login and logout. The listener and reconnection are removed
     * before disconnect, so the deliberate close reaches no callback here and starts no retry.
     */
    private void close() {
        XMPPTCPConnection c = connection;
        connection = null;
        synchronized (joinedRooms) {
            joinedRooms.clear();
        }
        if (c != null) {
            c.removeConnectionListener(this);
            ReconnectionManager.getInstanceFor(c).disableAutomaticReconnection();
            c.disconnect();
        }
    }

    public void logout() {
        // Unsent messages are dropped at once. The sign-out itself waits its turn on the worker,
        // behind any work already queued there.
        synchronized (outbox) {
            outbox.clear();
        }
        worker.execute(() -> {
            synchronized (connectLock) {
                userId = null;
                password = null;
                close();
                setState(XmppConnectionState.STATE_IDLE);
            }
        });
    }

    // ---- the connection's events ----

    @Override
    public void authenticated(XMPPConnection c, boolean resumed) {
        // Runs on the first sign-in and on each automatic reconnect, whether the session was
        // resumed or not.
        setState(XmppConnectionState.STATE_AUTHENTICATED);
        worker.execute(() -> {
            String owner = userId;
            if (owner != null) {
                // Each group stored for this user is rejoined with the room's default history, and
                // join skips rooms already in joinedRooms.
                for (Friend room : FriendDao.getInstance().getAllRooms(owner)) {
                    join(room.getUserId(), 0L);
                }
            }
            // Runs after the joins, so queued group messages find their room joined.
            flush();
        });
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        AppLog.log("XmppManager", "connection dropped: " + e);
        // Clearing the set lets authenticated join the rooms again after a reconnect.
        synchronized (joinedRooms) {
            joinedRooms.clear();
        }
        setState(XmppConnectionState.STATE_OFFLINE);
    }

    // ---- groups ----

    public void joinRoom(String roomJid, long lastSeconds) {
        if (!TextUtils.isEmpty(roomJid)) {
            worker.execute(() -> join(roomJid, lastSeconds));
        }
    }

    private MultiUserChat room(XMPPTCPConnection c, String roomJid) throws Exception {
        // The room id becomes the local part, and conference. plus the server's domain becomes the
        // domain part.
        EntityBareJid jid = JidCreate.entityBareFrom(roomJid + "@" + MUC_PREFIX + c.getXMPPServiceDomain());
        return MultiUserChatManager.getInstanceFor(c).getMultiUserChat(jid);
    }

    /**
     * Enters the group's room (its history since lastSeconds ago, or the room's default history).
     */
    private void join(String roomJid, long lastSeconds) {
        XMPPTCPConnection c = connection;
        // Returns quietly when not signed in or already joined, and authenticated joins the stored
        // rooms later.
        if (c == null || !c.isAuthenticated() || isJoined(roomJid)) {
            return;
        }
        try {
            MultiUserChat muc = room(c, roomJid);
            // The user's id is the user's nickname in the room.
            MucEnterConfiguration.Builder enter = muc.getEnterConfigurationBuilder(Resourcepart.from(userId));
            if (lastSeconds > 0) {
                // For example, lastSeconds 3600 asks for messages since one hour before now, while
                // 0 or less leaves the history to the room.
                enter.requestHistorySince(new Date(System.currentTimeMillis() - lastSeconds * 1000));
            }
            muc.join(enter.build());
            // A room is recorded only after the join succeeds, so a failed join leaves no record
            // and a later call tries again.
            synchronized (joinedRooms) {
                joinedRooms.add(roomJid);
            }
        } catch (Exception e) {
            AppLog.error("join " + roomJid + " failed", e);
        }
    }

    public boolean isJoined(String roomJid) {
        synchronized (joinedRooms) {
            return joinedRooms.contains(roomJid);
        }
    }

    public void leaveRoom(String roomJid) {
        worker.execute(() -> {
            XMPPTCPConnection c = connection;
            try {
                if (c != null && isJoined(roomJid)) {
                    // A room is left on the server only when it was joined on this connection, but
                    // its id is removed from joinedRooms in every case.
                    room(c, roomJid).leave();
                }
            } catch (Exception e) {
                AppLog.error("leave " + roomJid + " failed", e);
            }
            synchronized (joinedRooms) {
                joinedRooms.remove(roomJid);
            }
        });
    }

    // ---- messages ----

    /**
     * Sends a message to a user (isGroup false) or a group; it is queued while offline.
     */
    public void sendMessage(String toUserId, ChatMessage message, boolean isGroup) {
        // The target and the group flag go on the message, because flush reads them later on the
        // worker.
        message.setGroup(isGroup);
        message.setToUserId(toUserId);
        synchronized (outbox) {
            // The message is queued even when signed in, and flush on the worker does the sending.
            outbox.add(message);
        }
        if (!isAuthenticated()) {
            AppLog.log("XmppManager", "offline, queued " + message.getPacketId());
        }
        worker.execute(this::flush);
    }

    /**
     * Sends the queued messages while signed in; one that fails stays queued.
     */
    private void flush() {
        XMPPTCPConnection c = connection;
        if (c == null || !c.isAuthenticated()) {
            return;
        }
        List<ChatMessage> pending;
        synchronized (outbox) {
            // Takes a copy and clears the queue under the lock, then sends without it, so
            // sendMessage and resend never wait on the network.
            pending = new ArrayList<>(outbox);
            outbox.clear();
        }
        for (ChatMessage message : pending) {
            try {
                String to = message.getToUserId();
                if (message.isGroup()) {
                    // A group send first joins the room, which does nothing when already in it,
                    // and fails the message if the join didn't work.
                    join(to, 0L);
                    if (!isJoined(to)) {
                        throw new IllegalStateException("not in room " + to);
                    }
                    MultiUserChat muc = room(c, to);
                    muc.sendMessage(muc.buildMessage().setBody(message.toJsonString()));
                } else {
                    // A direct message goes to userId@domain as a chat-type stanza with the JSON
                    // as its body.
                    c.sendStanza(c.getStanzaFactory().buildMessageStanza()
                            .to(JidCreate.entityBareFrom(to + "@" + c.getXMPPServiceDomain()))
                            .ofType(Message.Type.chat).setBody(message.toJsonString()).build());
                }
                onSent(message);
            } catch (Exception e) {
                AppLog.error("send " + message.getPacketId() + " failed", e);
                synchronized (outbox) {
                    // A failed message goes back at the end of the queue and waits for the next
                    // flush, started by a send, a resend or a sign-in. It isn't tried again in
                    // this pass.
                    outbox.add(message);
                }
            }
        }
    }

    private void onSent(ChatMessage message) {
        message.setMessageState(1); // 0 not sent, 1 sent, 2 failed
        String owner = userId;
        if (owner != null) {
            // The state is stored before the screens are told, so a screen that reloads from the
            // database sees the message as sent.
            ChatMessageDao.getInstance().updateMessageState(owner, message.getToUserId(), message.getPacketId(),
                    message.getMessageState());
        }
        main.post(() -> {
            for (MessageListener listener : messageListeners) {
                listener.onMessageSendStateChange(message.getMessageState(), message.getPacketId());
            }
        });
    }

    /**
     * Puts a waiting message back at the end of the queue (sending again).
     */
    public boolean resend(String packetId) {
        synchronized (outbox) {
            // A linear search by packet id, in which a null id matches nothing.
            for (int i = 0; i < outbox.size(); i++) {
                ChatMessage message = outbox.get(i);
                if (packetId != null && packetId.equals(message.getPacketId())) {
                    outbox.remove(i);
                    message.setMessageState(0);
                    outbox.add(message);
                    // Only queues the flush, which runs on the worker once this lock is free.
                    worker.execute(this::flush);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The messages waiting to be sent.
     */
    public List<ChatMessage> getOutbox() {
        synchronized (outbox) {
            // Returns a copy, so changing the returned list leaves the queue as it is.
            return new ArrayList<>(outbox);
        }
    }

    private void onStanza(Stanza stanza) {
        // The cast holds because the listener was registered with the MESSAGE filter.
        Message m = (Message) stanza;
        if (m.getBody() == null || m.getFrom() == null) {
            return;
        }
        ChatMessage message = new ChatMessage(m.getBody());
        // A body without a packet id takes the stanza's id, so the stored message still has one.
        if (TextUtils.isEmpty(message.getPacketId())) {
            message.setPacketId(m.getStanzaId());
        }
        boolean group = m.getType() == Message.Type.groupchat;
        if (group) {
            // For a group, the sender address is the room, so its local part, the room id, becomes
            // the conversation in toUserId. For a direct message, the sender's local part is the
            // fromUserId.
            message.setToUserId(String.valueOf(m.getFrom().getLocalpartOrNull()));
        } else {
            message.setFromUserId(String.valueOf(m.getFrom().getLocalpartOrNull()));
        }
        onMessageReceived(message, group);
    }

    /**
     * Hands a stored message to the message listeners and refreshes its conversation in the
     * message list.
     */
    public void dispatchNewMessage(String loginUserId, String peerId, ChatMessage message, boolean isGroupMsg) {
        main.post(() -> {
            for (MessageListener listener : messageListeners) {
                listener.onNewMessage(peerId, message, isGroupMsg);
            }
        });
        MsgBroadcast.sendMsgUiUpdateSingle(MyApplication.getContext(), peerId, message.getIsSecretChat());
        // The unread count goes up by 1 for someone else's message and by 0 for the user's own.
        MsgBroadcast.sendMsgNumUpdate(MyApplication.getContext(), true, message.isMySend() ? 0 : 1);
    }

    /**
     * A message that arrived from the chat server: stored in its conversation, then dispatched; a
     * read receipt marks the message it names read.
     */
    public void onMessageReceived(ChatMessage message, boolean isGroupMsg) {
        String owner = userId;
        if (TextUtils.isEmpty(owner)) {
            return;
        }
        // Example: user u1 gets a direct message from u2, so mine is false and peer is u2. A copy
        // of u1's own message to u2 gives mine true and peer u2. For a group message, peer is
        // always the room id in toUserId.
        boolean mine = owner.equals(message.getFromUserId());
        String peer = isGroupMsg ? message.getToUserId() : (mine ? message.getToUserId() : message.getFromUserId());
        if (message.getType() == ChatMessageDao.TYPE_READ) {
            // The user's own receipts are ignored.
            if (mine) {
                return;
            }
            if (!isGroupMsg) {
                // The receipt's content is passed as the message to mark read in this
                // conversation.
                ChatMessageDao.getInstance().updateMessageRead(owner, peer, message.getContent(), true);
                return;
            }
            // A group member's receipt is kept (RoomReadListActivity lists them) and counted on
            // the message it names, once per reader.
            if (ChatMessageDao.getInstance().saveRoomReadReceipt(owner, peer, message)) {
                main.post(() -> {
                    for (MessageListener listener : messageListeners) {
                        listener.onReadReceipt(peer, message.getContent());
                    }
                });
            }
            return;
        }
        message.setMySend(mine);
        message.setGroup(isGroupMsg);
        // The message is dispatched only when saveMessage returns true, so one it rejects reaches
        // no listener and no broadcast.
        if (ChatMessageDao.getInstance().saveMessage(owner, peer, message)) {
            dispatchNewMessage(owner, peer, message, isGroupMsg);
        }
    }
}
