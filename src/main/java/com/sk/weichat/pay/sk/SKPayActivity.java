/*
 * Reuses the chat screen for the account PAY_ACCOUNT_ID, loading its stored contact or a
 * placeholder, and hides the input bar so the notices can only be read.
 */
package com.sk.weichat.pay.sk;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.sk.weichat.bean.Friend;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.ui.message.ChatActivity;

/**
 * The payment notices (the service account "1100"): its messages, read only.
 */
public class SKPayActivity extends ChatActivity {

    public static final String PAY_ACCOUNT_ID = "1100";

    @Nullable
    @Override
    protected Friend readFriend(Intent intent) {
        if (coreManager.getSelf() == null) {
            // With nobody signed in there is no owner for the contact, so null is returned.
            return null;
        }
        Friend friend = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), PAY_ACCOUNT_ID);
        if (friend == null) {
            // When no contact is stored, a placeholder with the owner, the account id and the
            // notice title is built; it is not saved here.
            friend = new Friend();
            friend.setOwnerId(coreManager.getSelf().getUserId());
            friend.setUserId(PAY_ACCOUNT_ID);
            friend.setNickName(getString(com.sk.weichat.R.string.pay_notice_title));
        }
        return friend;
    }

    @Override
    protected void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when super.onCreate has already finished the screen.
        if (!isFinishing()) {
            findViewById(com.sk.weichat.R.id.chat_input_bar).setVisibility(android.view.View.GONE);
        }
    }
}
