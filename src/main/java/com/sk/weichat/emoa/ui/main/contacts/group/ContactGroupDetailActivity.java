/*
 * Shows one group's details. The group comes as a Serializable extra, its name becomes the title,
 * and it is handed to ContactGroupDetailFragment. If the current user owns the group, a title-bar
 * icon opens MyContactGroupCreateActivity under request code 10060; a RESULT_OK from there closes
 * this screen as well. The static instance field lets other code reach the live detail screen.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.data.entity.ContactsGroup;

public class ContactGroupDetailActivity extends SingleFragmentActivity {
    /**
     * Points to the most recently created instance. It is set in onCreateFragment and cleared
     * when that instance is destroyed.
     */
    public static ContactGroupDetailActivity instance;

    @Override
    protected void setUpPresenters() {
    }

    @Override
    protected Fragment onCreateFragment() {
        instance = this;
        // Assumes the activity was started through createIntent; a missing "group" extra would
        // make group.name throw.
        ContactsGroup group = (ContactsGroup) getIntent().getSerializableExtra("group");
        setTextTitle(group.name);
        /**
         * 进入群组详情页时，如果是自己创建的群，就显示设置图标
         */
        if (group.ownerUserId.equals(AppGlobals.currentUser.getUserId())) {
            setRightImage(true, R.drawable.ic_right_more, v -> {
                startActivityForResult(MyContactGroupCreateActivity.createIntent(this, group.id), 10060);
            });
        }
        return ContactGroupDetailFragment.newInstance(group);
    }

    @Override
    protected void onDestroy() {
        // The check stops an older instance being destroyed after a newer one was created from
        // clearing the newer reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public static Intent createIntent(Context context, ContactsGroup group) {
        Intent intent = new Intent();
        intent.putExtra("group", group);
        intent.setClass(context, ContactGroupDetailActivity.class);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10060:
                // Any other result code, such as a back press, leaves the detail screen open.
                if (resultCode == Activity.RESULT_OK) {
                    finish();
                }
                break;
        }
    }
}
