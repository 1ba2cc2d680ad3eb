/*
 * Opens the chat screen for a group. start() puts the group's address and name in the intent.
 * readFriend rebuilds the group's entry from the local store, or builds a minimal in-memory entry
 * flagged as a room when none is stored.
 */
package com.sk.weichat.ui.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sk.weichat.bean.Friend;
import com.sk.weichat.db.dao.FriendDao;

/**
 * A group conversation: the group's chat address comes as "userId" (with its name as "nickName");
 * messages go to the group.
 */
public class MucChatActivity extends ChatActivity {

    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_NICK_NAME = "nickName";

    public static void start(Context context, Friend friend) {
        Intent intent = new Intent(context, MucChatActivity.class);
        intent.putExtra(EXTRA_USER_ID, friend.getUserId());
        intent.putExtra(EXTRA_NICK_NAME, friend.getNickName());
        // Starting an activity from a non-Activity context, such as the application or a service,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected Friend readFriend(Intent intent) {
        String roomJid = intent.getStringExtra(EXTRA_USER_ID);
        if (TextUtils.isEmpty(roomJid) || coreManager.getSelf() == null) {
            return null;
        }
        Friend room = FriendDao.getInstance().getMucFriend(coreManager.getSelf().getUserId(), roomJid);
        // The fallback entry is built in memory only and is not saved here.
        if (room == null) {
            room = new Friend();
            room.setOwnerId(coreManager.getSelf().getUserId());
            room.setUserId(roomJid);
            // Room flag 1 marks a group; InstantMessageActivity treats any non-zero flag the same
            // way.
            room.setRoomFlag(1);
            room.setNickName(intent.getStringExtra(EXTRA_NICK_NAME));
        }
        return room;
    }

    @Override
    protected boolean isGroupChat() {
        return true;
    }
}
