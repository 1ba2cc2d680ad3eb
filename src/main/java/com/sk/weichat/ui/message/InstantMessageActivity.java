/*
 * Fills toForward once in onCreate, then lists the user's friends as rows. Tapping a row copies
 * every collected message, addresses each copy from the logged-in user to that friend, stores it
 * in the local conversation, sends it, and closes the screen.
 */
package com.sk.weichat.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.SimpleScreen;
import com.sk.weichat.util.TimeUtils;
import com.sk.weichat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Forwards messages to a conversation the user picks: one message (extras fromUserId, the
 * conversation it is in, and messageId) or several ("chatmessageList" with
 * IS_MORE_SELECTED_INSTANT).
 */
public class InstantMessageActivity extends BaseActivity {

    /**
     * Can stay empty, when the parcelled list is null or the lookup finds nothing; a tap then only
     * shows the toast and finishes.
     */
    private final List<ChatMessage> toForward = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = SimpleScreen.setUp(this, getString(R.string.select_chat_to_forward));
        // Without a logged-in user there is no owner id for the lookups, so the screen closes at
        // once.
        if (coreManager.getSelf() == null) {
            finish();
            return;
        }
        String owner = coreManager.getSelf().getUserId();
        if (getIntent().getBooleanExtra("IS_MORE_SELECTED_INSTANT", false)) {
            List<ChatMessage> list = getIntent().getParcelableArrayListExtra("chatmessageList");
            if (list != null) {
                toForward.addAll(list);
            }
        } else {
            // A single message is looked up in the local store by owner, conversation and message
            // id.
            ChatMessage message = ChatMessageDao.getInstance().findMessage(owner,
                    getIntent().getStringExtra("fromUserId"), getIntent().getStringExtra("messageId"));
            if (message != null) {
                toForward.add(message);
            }
        }
        for (Friend friend : FriendDao.getInstance().getFriendList(owner, false, true)) {
            SimpleScreen.addRow(column, friend.getShowName(), v -> forward(friend));
        }
    }

    private void forward(Friend friend) {
        String owner = coreManager.getSelf().getUserId();
        for (ChatMessage original : toForward) {
            // Each copy gets a fresh packet id and send time below, so it goes out as a new
            // message rather than as the original again.
            ChatMessage copy = original.clone(false);
            copy.setFromUserId(owner);
            copy.setFromUserName(coreManager.getSelf().getNickName());
            copy.setToUserId(friend.getUserId());
            copy.setPacketId(UUID.randomUUID().toString().replace("-", ""));
            copy.setDoubleTimeSend(TimeUtils.getCurrentTimeDouble());
            // A non-zero room flag marks a group; the same test picks the group send path below.
            copy.setGroup(friend.getRoomFlag() != 0);
            // Saved in the local conversation before it is sent.
            ChatMessageDao.getInstance().saveNewMessage(owner, friend.getUserId(), copy);
            if (friend.getRoomFlag() != 0) {
                coreManager.sendMucChatMessage(friend.getUserId(), copy);
            } else {
                coreManager.sendChatMessage(friend.getUserId(), copy);
            }
        }
        // Falls back to the plain text when the friend has no display name.
        ToastUtil.showToast(this, TextUtils.isEmpty(friend.getShowName()) ? getString(R.string.forward_done)
                : getString(R.string.forward_done_to, friend.getShowName()));
        finish();
    }
}
