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

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat connection of the signed-in user: its state (XmppConnectionState) with the screens that
 * follow it, the groups joined, outgoing messages and the hand-over of incoming ones (stored, then
 * told to the message listeners and the message list).
 *
 * The transport itself (the XMPP session with the chat server) is connected in stage 2; until then
 * a sign-in ends offline and messages stay queued as "sending".
 */
public class XmppManager {

    private static XmppManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<StatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final Set<String> joinedRooms = new LinkedHashSet<>();
    private final List<ChatMessage> outbox = new ArrayList<>();
    private String userId;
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
        XmppConnectionState.currentState = state;
        main.post(() -> {
            for (StatusListener listener : statusListeners) {
                listener.onStateChanged(state);
            }
        });
        if (state == XmppConnectionState.STATE_AUTHENTICATED) {
            MsgBroadcast.sendAction(MyApplication.getContext(), MsgBroadcast.ACTION_LOGIN_SUCCESS);
        } else if (state == XmppConnectionState.STATE_OFFLINE) {
            MsgBroadcast.sendAction(MyApplication.getContext(), MsgBroadcast.ACTION_LOGIN_FAILED);
        }
    }

    public boolean isAuthenticated() {
        return XmppConnectionState.currentState == XmppConnectionState.STATE_AUTHENTICATED;
    }

    /**
     * Signs the user in to the chat server.
     */
    public synchronized void login(String userId, String password, String nickName) {
        this.userId = userId;
        this.password = password;
        this.nickName = nickName;
        if (TextUtils.isEmpty(userId)) {
            setState(XmppConnectionState.STATE_OFFLINE);
            return;
        }
        setState(XmppConnectionState.STATE_CONNECTING);
        // No transport yet (stage 2): the sign-in ends offline.
        setState(XmppConnectionState.STATE_OFFLINE);
    }

    /**
     * Signs in again with the last account.
     */
    public void relogin() {
        login(userId, password, nickName);
    }

    public synchronized void logout() {
        joinedRooms.clear();
        outbox.clear();
        userId = null;
        password = null;
        setState(XmppConnectionState.STATE_IDLE);
    }

    public synchronized void joinRoom(String roomJid, long lastSeconds) {
        if (!TextUtils.isEmpty(roomJid)) {
            joinedRooms.add(roomJid);
        }
    }

    public synchronized boolean isJoined(String roomJid) {
        return joinedRooms.contains(roomJid);
    }

    public synchronized void leaveRoom(String roomJid) {
        joinedRooms.remove(roomJid);
    }

    /**
     * Sends a message to a user (isGroup false) or a group; it is queued while offline.
     */
    public synchronized void sendMessage(String toUserId, ChatMessage message, boolean isGroup) {
        message.setGroup(isGroup);
        message.setToUserId(toUserId);
        outbox.add(message);
        if (!isAuthenticated()) {
            AppLog.log("XmppManager", "offline, queued " + message.getPacketId());
        }
    }

    /**
     * Puts a waiting message back at the end of the queue (sending again).
     */
    public synchronized boolean resend(String packetId) {
        for (int i = 0; i < outbox.size(); i++) {
            ChatMessage message = outbox.get(i);
            if (packetId != null && packetId.equals(message.getPacketId())) {
                outbox.remove(i);
                message.setMessageState(0);
                outbox.add(message);
                return true;
            }
        }
        return false;
    }

    /**
     * The messages waiting to be sent.
     */
    public synchronized List<ChatMessage> getOutbox() {
        return new ArrayList<>(outbox);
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
        MsgBroadcast.sendMsgNumUpdate(MyApplication.getContext(), true, message.isMySend() ? 0 : 1);
    }

    /**
     * A message that arrived from the chat server: stored in its conversation, then dispatched.
     */
    public void onMessageReceived(ChatMessage message, boolean isGroupMsg) {
        String owner = userId;
        if (TextUtils.isEmpty(owner)) {
            return;
        }
        String peer = isGroupMsg ? message.getToUserId() : message.getFromUserId();
        message.setMySend(owner.equals(message.getFromUserId()));
        message.setGroup(isGroupMsg);
        if (ChatMessageDao.getInstance().saveMessage(owner, peer, message)) {
            dispatchNewMessage(owner, peer, message, isGroupMsg);
        }
    }
}
