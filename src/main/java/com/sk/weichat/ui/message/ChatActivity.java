/*
 * Conversation screen. onCreate reads the friend from the intent, loads up to 100 stored messages
 * into the list it shares with the adapter and bubble holders, marks the conversation read, and
 * registers for incoming messages, bubble events and read broadcasts. Sending builds a
 * ChatMessage, stores it, hands it to CoreManager and appends it. Incoming messages, send-state
 * changes, transfers and read receipts update the same list, matched by packet id, and notify the
 * adapter for the changed row. Every group branch depends on isGroupChat, which is false here.
 */
package com.sk.weichat.ui.message;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.RoomMember;
import com.sk.weichat.bean.User;
import com.sk.weichat.bean.event.EventTransfer;
import com.sk.weichat.bean.event.MessageEventClickable;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.broadcast.MsgBroadcast;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.pay.TransferMoneyActivity;
import com.sk.weichat.pay.TransferMoneyDetailActivity;
import com.sk.weichat.ui.message.multi.RoomInfoActivity;
import com.sk.weichat.ui.message.multi.RoomReadListActivity;
import com.sk.weichat.ui.message.single.SelectSetTypeActivity;
import com.sk.weichat.ui.other.BasicInfoActivity;
import com.sk.weichat.db.dao.RoomMemberDao;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.EventBusHelper;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.TimeUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.chatHolder.BaseChatHolder;
import com.sk.weichat.view.chatHolder.ChatHolderFactory;
import com.sk.weichat.view.chatHolder.ChatItemListener;
import com.sk.weichat.view.chatHolder.ChatViewHolder;
import com.sk.weichat.xmpp.XmppManager;
import com.sk.weichat.xmpp.listener.MessageListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * A one-to-one conversation (a secret chat with "secretChat"): its messages in their bubbles,
 * newest at the bottom, and a text input that sends. Opening it marks the conversation read;
 * bubbles that are read send their read receipt through this screen.
 */
public class ChatActivity extends BaseActivity implements ChatItemListener, MessageListener {

    /**
     * Intent extra keys for the Friend (Serializable), the secret-chat flag and a text to prefill
     * into the input.
     */
    public static final String EXTRA_FRIEND = "friend";
    public static final String EXTRA_SECRET_CHAT = "secretChat";
    public static final String EXTRA_HINT = "hint";
    /** The broadcast a bubble sends when its message has been read. */
    public static final String ACTION_READ = "com.solvimex.ecyapp.testRead";
    /** Type of the text message. */
    public static final int TYPE_TEXT = 1;
    /**
     * Upper limit of stored messages loaded when the screen opens.
     */
    private static final int PAGE_SIZE = 100;

    protected Friend friend;
    /**
     * Read from the intent, defaulting to the friend's own secret-chat flag; it selects which
     * stored messages load, how read state is cleared and the value set by setIsReadDel on sent
     * text.
     */
    protected boolean secretChat;
    /** In a group: the user owns it, so the bubbles show how many have read them. */
    protected boolean isGroupOwner;
    /**
     * Null until onCreate has both a user and a friend; onResume and onDestroy use it to tell
     * whether setup ran.
     */
    protected String loginUserId;
    /**
     * This same list object is given to every bubble holder, so the adapter and the holders work
     * on one set of messages.
     */
    protected final List<ChatMessage> messages = new ArrayList<>();
    private RecyclerView listView;
    private EditText input;
    private final ChatAdapter adapter = new ChatAdapter();

    private final BroadcastReceiver readReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String packetId = intent.getStringExtra("packetId");
            // Broadcasts without a packet id are ignored.
            if (TextUtils.isEmpty(packetId)) {
                return;
            }
            for (ChatMessage message : messages) {
                // A receipt goes only for a received message shown on this screen, once per
                // broadcast; own messages and ids from other conversations are skipped.
                if (TextUtils.equals(message.getPacketId(), packetId) && !message.isMySend()) {
                    sendReadReceipt(packetId);
                    return;
                }
            }
        }
    };

    public static void start(Context context, Friend friend) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_FRIEND, friend);
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The conversation this screen shows, from its extras; null closes the screen.
     */
    @Nullable
    protected Friend readFriend(Intent intent) {
        // A missing extra, or one of another type, gives null, which onCreate treats as an
        // unavailable chat.
        Object extra = intent.getSerializableExtra(EXTRA_FRIEND);
        return extra instanceof Friend ? (Friend) extra : null;
    }

    /**
     * Every group branch in this class depends on this; returning false sends a plain instance
     * down the one-to-one paths.
     */
    protected boolean isGroupChat() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        User self = coreManager.getSelf();
        friend = readFriend(getIntent());
        // Returning here skips every registration below, which is why onDestroy checks
        // loginUserId.
        if (self == null || friend == null) {
            ToastUtil.showToast(this, R.string.tip_chat_unavailable);
            finish();
            return;
        }
        loginUserId = self.getUserId();
        secretChat = getIntent().getBooleanExtra(EXTRA_SECRET_CHAT, friend.isSecretChatFriend());
        ((TextView) findViewById(R.id.tv_title_center)).setText(friend.getShowName());
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        // The title's right word opens the group's info, or in a one-to-one chat its background.
        TextView more = findViewById(R.id.iv_title_right);
        more.setText(isGroupChat() ? R.string.room_info : R.string.chat_background);
        // Both targets receive the friend's user id and display name as userId and nickName.
        more.setOnClickListener(v -> startActivity(new Intent(this, isGroupChat() ? RoomInfoActivity.class : SelectSetTypeActivity.class)
                .putExtra("userId", friend.getUserId()).putExtra("nickName", friend.getShowName())));
        if (isGroupChat()) {
            // Owner status is read once when the screen opens, from the stored member for the room
            // id and this user.
            RoomMember me = RoomMemberDao.getInstance().getRoomMember(friend.getRoomId(), loginUserId);
            isGroupOwner = me != null && me.getRole() == RoomMember.ROLE_OWNER;
        }
        listView = findViewById(R.id.chat_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short list at the bottom, next to the input.
        layoutManager.setStackFromEnd(true);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        input = findViewById(R.id.chat_edit);
        String hint = getIntent().getStringExtra(EXTRA_HINT);
        if (!TextUtils.isEmpty(hint)) {
            // A prefilled hint goes into the input with the cursor after it, ready to send or
            // edit.
            input.setText(hint);
            input.setSelection(hint.length());
        }
        findViewById(R.id.chat_send).setOnClickListener(v -> sendText(input.getText().toString()));
        View transfer = findViewById(R.id.chat_transfer);
        // Money transfers are offered only in one-to-one chats.
        transfer.setVisibility(isGroupChat() ? View.GONE : View.VISIBLE);
        transfer.setOnClickListener(v -> startActivity(new Intent(this, TransferMoneyActivity.class)
                .putExtra("userId", friend.getUserId()).putExtra("nickName", friend.getShowName())));
        EventBusHelper.register(this);
        loadMessages();
        markRead();
        XmppManager.getInstance().addMessageListener(this);
        // Not exported, so only broadcasts from within this app reach the read receiver.
        ContextCompat.registerReceiver(this, readReceiver, new IntentFilter(ACTION_READ), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The chat's background: the picture chosen for this conversation (SetChatBackActivity), else
     * the plain one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Guard for the case where onCreate closed the screen without setting up.
        if (loginUserId == null) {
            return;
        }
        // The key is chat_background_path plus the friend id plus the user id, so each account
        // keeps its own picture per conversation; a saved path whose file is gone falls back to
        // the plain background.
        String path = PreferenceUtil.getString(this, "chat_background_path" + friend.getUserId() + loginUserId, "");
        if (!TextUtils.isEmpty(path) && new java.io.File(path).exists()) {
            listView.setBackground(new android.graphics.drawable.BitmapDrawable(getResources(), path));
        } else {
            listView.setBackgroundResource(R.color.chat_background);
        }
    }

    @Override
    protected void onDestroy() {
        // Only a screen that finished onCreate registered these, so only such a screen unregisters
        // them.
        if (loginUserId != null) {
            XmppManager.getInstance().removeMessageListener(this);
            unregisterReceiver(readReceiver);
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected void loadMessages() {
        messages.clear();
        // Loaded into the existing list instead of replacing it, since the holders keep a
        // reference to this list object.
        messages.addAll(ChatMessageDao.getInstance().getMessages(loginUserId, friend.getUserId(), secretChat, PAGE_SIZE));
        for (ChatMessage message : messages) {
            // Stored messages get this screen's group flag, as sent ones do in send.
            message.setGroup(isGroupChat());
        }
        adapter.notifyDataSetChanged();
        scrollToEnd();
    }

    private void scrollToEnd() {
        // With an empty list there is no last position to scroll to.
        if (!messages.isEmpty()) {
            listView.scrollToPosition(messages.size() - 1);
        }
    }

    private void markRead() {
        if (secretChat) {
            // Secret chats pass the friend's current unread count to markSecretRead; normal chats
            // clear by user and friend id.
            FriendDao.getInstance().markSecretRead(loginUserId, friend.getUserId(), friend.getUnReadNum());
        } else {
            FriendDao.getInstance().markRead(loginUserId, friend.getUserId());
        }
        MsgBroadcast.sendMsgNumReset(this);
        MsgBroadcast.sendMsgUiUpdate(this);
    }

    /**
     * Sends the typed text: stored as this user's message, shown, then handed to the connection.
     */
    protected void sendText(String text) {
        // Null or whitespace-only text shows a toast and sends nothing; otherwise the trimmed text
        // is sent, so "  hi " goes out as "hi".
        String content = text == null ? "" : text.trim();
        if (content.isEmpty()) {
            ToastUtil.showToast(this, R.string.tip_replay_empty);
            return;
        }
        ChatMessage message = new ChatMessage();
        message.setType(TYPE_TEXT);
        message.setContent(content);
        // Secret chats always use 2; otherwise the value is the per-conversation setting under
        // message_read_fire plus friend id plus user id, or 0 when it was never set.
        message.setIsReadDel(secretChat ? 2
                : PreferenceUtil.getInt(this, "message_read_fire" + friend.getUserId() + loginUserId, 0));
        send(message);
        // The input clears only after a send; rejected empty text leaves it as it was.
        input.setText("");
    }

    /**
     * Stores a message of this user to the friend, shows it and hands it to the connection.
     */
    private void send(ChatMessage message) {
        message.setFromUserId(loginUserId);
        message.setFromUserName(coreManager.getSelf().getNickName());
        message.setToUserId(friend.getUserId());
        // A fresh 32-character id; send-state changes, read receipts and transfers find this
        // message by it.
        message.setPacketId(UUID.randomUUID().toString().replace("-", ""));
        message.setDoubleTimeSend(TimeUtils.getCurrentTimeDouble());
        // The resend count depends only on the message type, as ChatMessageDao decides.
        message.setReSendCount(ChatMessageDao.getReSendCount(message.getType()));
        message.setGroup(isGroupChat());
        // Stored before it is sent and before it is shown.
        ChatMessageDao.getInstance().saveNewMessage(loginUserId, friend.getUserId(), message);
        if (isGroupChat()) {
            coreManager.sendMucChatMessage(friend.getUserId(), message);
        } else {
            coreManager.sendChatMessage(friend.getUserId(), message);
        }
        // Appended at the end and shown without reloading the list, then scrolled into view.
        messages.add(message);
        adapter.notifyItemInserted(messages.size() - 1);
        scrollToEnd();
        MsgBroadcast.sendMsgUiUpdate(this);
    }

    /**
     * A transfer made from this chat (type 29) is sent as its bubble; a received one (10002)
     * shows its bubble as received.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onTransfer(EventTransfer event) {
        ChatMessage message = event.getChatMessage();
        // Only transfers addressed to this friend are sent from here; a transfer for another chat
        // is ignored.
        if (message.getType() == 29 && TextUtils.equals(message.getToUserId(), friend.getUserId())) {
            send(message);
        } else if (message.getType() == TransferMoneyDetailActivity.MSG_TYPE_RECEIVED) {
            // Marks the stored message first, then every shown bubble with that packet id; the
            // loop does not stop at the first match.
            ChatMessageDao.getInstance().markRedPacketReceived(loginUserId, friend.getUserId(), message.getPacketId());
            for (int i = 0; i < messages.size(); i++) {
                if (TextUtils.equals(messages.get(i).getPacketId(), message.getPacketId())) {
                    messages.get(i).setFileSize(2);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * A shake that played (or a burn-after-read message that was opened) is read: its receipt
     * goes to the sender once.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageViewed(MessageEventClickable event) {
        ChatMessage message = event.event;
        // setSendRead is set before the receipt goes out, so a second event for the same message
        // sends nothing; own messages and messages not in this list are skipped.
        if (!message.isMySend() && !message.isSendRead() && messages.contains(message)) {
            message.setSendRead(true);
            sendReadReceipt(message.getPacketId());
        }
    }

    /**
     * Tells the sender that a message of this conversation was read (a read receipt carries the
     * packet id) and keeps it marked read.
     */
    private void sendReadReceipt(String packetId) {
        ChatMessage receipt = new ChatMessage();
        receipt.setType(ChatMessageDao.TYPE_READ);
        receipt.setFromUserId(loginUserId);
        receipt.setFromUserName(coreManager.getSelf().getNickName());
        receipt.setToUserId(friend.getUserId());
        // The content is the read message's packet id; the receipt has a new packet id of its own.
        receipt.setContent(packetId);
        receipt.setPacketId(UUID.randomUUID().toString().replace("-", ""));
        receipt.setDoubleTimeSend(TimeUtils.getCurrentTimeDouble());
        if (isGroupChat()) {
            coreManager.sendMucChatMessage(friend.getUserId(), receipt);
        } else {
            coreManager.sendChatMessage(friend.getUserId(), receipt);
        }
        // The receipt itself is not stored; only the read message is updated.
        ChatMessageDao.getInstance().updateMessageRead(loginUserId, friend.getUserId(), packetId, true);
    }

    @Override
    public void onMessageSendStateChange(int messageState, String msgId) {
        // Stops at the first message with that packet id; an id that is not shown is ignored.
        for (int i = 0; i < messages.size(); i++) {
            if (TextUtils.equals(messages.get(i).getPacketId(), msgId)) {
                messages.get(i).setMessageState(messageState);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * A member's read receipt for a message of this group: its bubble shows the new count.
     */
    @Override
    public void onReadReceipt(String peerId, String packetId) {
        // One-to-one screens and other groups ignore group read receipts.
        if (!isGroupChat() || !TextUtils.equals(peerId, friend.getUserId())) {
            return;
        }
        // The count comes from storage, so the stored message must already hold the new readers;
        // if it is not found, no bubble changes.
        ChatMessage stored = ChatMessageDao.getInstance().findMessage(loginUserId, peerId, packetId);
        for (int i = 0; stored != null && i < messages.size(); i++) {
            if (TextUtils.equals(messages.get(i).getPacketId(), packetId)) {
                messages.get(i).setReadPersons(stored.getReadPersons());
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public boolean onNewMessage(String fromUserId, ChatMessage message, boolean isGroupMsg) {
        // False tells the caller the message is not for this screen: it has another sender or is
        // the wrong kind of chat.
        if (!TextUtils.equals(fromUserId, friend.getUserId()) || isGroupMsg != isGroupChat()) {
            return false;
        }
        for (ChatMessage shown : messages) {
            if (TextUtils.equals(shown.getPacketId(), message.getPacketId())) {
                // A message already shown is not added again, but it still counts as handled.
                return true;
            }
        }
        messages.add(message);
        adapter.notifyItemInserted(messages.size() - 1);
        scrollToEnd();
        // The conversation is marked read again at once, since it is open.
        markRead();
        return true;
    }

    // ---- bubble events ----

    /**
     * A tap on the other side's avatar opens their profile.
     */
    @Override
    public void onItemClick(View view, BaseChatHolder holder, ChatMessage message) {
        // The group owner's read count under a bubble opens the list of who read it.
        if (isGroupChat() && view == holder.readStateText) {
            // The room id passed is the friend's user id, the same id that group messages are sent
            // to.
            startActivity(new Intent(this, RoomReadListActivity.class)
                    .putExtra("packetId", message.getPacketId()).putExtra("roomId", friend.getUserId()));
            return;
        }
        if (view == holder.headView && !message.isMySend()) {
            String id = message.getFromUserId();
            Friend other = FriendDao.getInstance().getFriend(loginUserId, id);
            // Opens the profile with the friend's OA user id when a stored friend has one;
            // otherwise the sender id fills both places.
            BasicInfoActivity.startWithOaUser(this, id, other == null || TextUtils.isEmpty(other.getOaUserId()) ? id : other.getOaUserId(), 0);
        }
    }

    /**
     * A long press copies a text message.
     */
    @Override
    public void onItemLongClick(View view, BaseChatHolder holder, ChatMessage message) {
        // Only non-empty text messages are copied; a long press on any other message does nothing.
        if (message != null && message.getType() == TYPE_TEXT && !TextUtils.isEmpty(message.getContent())) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("message", message.getContent()));
                ToastUtil.showToast(this, R.string.tip_copied);
            }
        }
    }

    @Override
    public void onItemLongClickWithTouch(View view, MotionEvent event, BaseChatHolder holder, ChatMessage message) {
        // The touch position is not used; this behaves like a plain long press.
        onItemLongClick(view, holder, message);
    }

    @Override
    public void onViewClick(View view, BaseChatHolder holder, ChatMessage message) {
    }

    @Override
    public void onRedPacketContent(String content) {
    }

    private class ChatAdapter extends RecyclerView.Adapter<ChatViewHolder> {

        @Override
        public int getItemViewType(int position) {
            ChatMessage message = messages.get(position);
            int type = ChatHolderFactory.getHolderType(message.getType()).ordinal();
            // Encodes the holder type and the side: ordinal 3 from this user gives 7, and from the
            // other side gives 6.
            return type * 2 + (message.isMySend() ? 1 : 0);
        }

        @NonNull
        @Override
        public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Decodes getItemViewType: 7 gives type 3 (7 / 2) from this user (7 % 2 == 1).
            ChatHolderFactory.ChatHolderType type = ChatHolderFactory.ChatHolderType.values()[viewType / 2];
            BaseChatHolder holder = ChatHolderFactory.newHolder(type);
            holder.context = ChatActivity.this;
            holder.isGroup = isGroupChat();
            holder.loginUserId = loginUserId;
            holder.friendId = friend.getUserId();
            // Each new holder gets this screen's context, ids, nickname, owner status and the
            // shared message list.
            holder.selfNickName = coreManager.getSelf().getNickName();
            holder.messages = messages;
            holder.setGroupOwner(isGroupOwner);
            // setFromSelf returns the layout for that side, so one holder type inflates two
            // different layouts.
            int layout = holder.setFromSelf(viewType % 2 == 1);
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            holder.initCommonViews(view);
            holder.setListener(ChatActivity.this);
            return new ChatViewHolder(view, holder);
        }

        @Override
        public void onBindViewHolder(@NonNull ChatViewHolder viewHolder, int position) {
            ChatMessage message = messages.get(position);
            viewHolder.message = message;
            BaseChatHolder holder = viewHolder.chatHolder;
            holder.layoutIndex = position;
            // A member's role is looked up only for others' messages in a group; own messages and
            // one-to-one chats pass null.
            Integer role = null;
            if (isGroupChat() && !message.isMySend()) {
                RoomMember member = RoomMemberDao.getInstance().getRoomMember(friend.getRoomId(), message.getFromUserId());
                role = member == null ? null : member.getRole();
            }
            holder.bind(message, role, false);
            // The first row always has a time; with send times 1000 then 1299 the second row's
            // time is hidden, and with 1000 then 1300 it is shown.
            ChatMessage previous = position > 0 ? messages.get(position - 1) : null;
            // The time shows above a message that comes five minutes or more after the one before.
            boolean showTime = previous == null || message.getTimeSend() - previous.getTimeSend() >= 300;
            holder.setTimeText(showTime ? TimeUtils.formatTime(ChatActivity.this, message.getTimeSend()) : null);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
