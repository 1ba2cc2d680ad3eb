package com.sk.weichat.ui.message.multi;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.view.VerifyDialog;

/**
 * Asks the group's owner (toUserId) to let a user in (the invitation needs approval): the user
 * types the reason, which goes to the owner; the group (targetId) gets a tip.
 */
public class AddContactsActivity extends BaseActivity {

    String loginUserId;
    String toUserId;
    String targetId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (coreManager.getSelf() == null) {
            finish();
            return;
        }
        loginUserId = coreManager.getSelf().getUserId();
        toUserId = getIntent().getStringExtra("toUserId");
        targetId = getIntent().getStringExtra("roomJid");
        String fromId = getIntent().getStringExtra("fromId");
        String toId = getIntent().getStringExtra("toId");
        VerifyDialog dialog = new VerifyDialog(this);
        dialog.setContent(getString(R.string.tip_reason_invite_friends), null, null, 50,
                new AddContactSendListener(this, fromId == null ? loginUserId : fromId, toId));
        dialog.setPositiveButtonText(R.string.send);
        dialog.setOnCancelListener(d -> finish());
        dialog.show();
    }
}
