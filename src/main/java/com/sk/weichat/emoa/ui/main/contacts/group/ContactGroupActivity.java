/*
 * Shows the user's group list: the onCreateFragment override sets the title and returns a new
 * ContactGroupFragment as the screen's only content. The static getIntent(Context) builds the
 * explicit launch intent and is separate from the instance getIntent().
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class ContactGroupActivity extends SingleFragmentActivity {

    @Override
    protected void setUpPresenters() {
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("我的群组");
        return ContactGroupFragment.newInstance();
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ContactGroupActivity.class);
        return intent;
    }

}
