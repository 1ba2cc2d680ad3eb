/*
 * Hosts ContactGroupSetNameFragment on a screen titled with the group-name label. The current name
 * travels in the intent extra "name", and the edited name comes back under the same key in the
 * activity result.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class ContactGroupSetNameActivity extends SingleFragmentActivity {
    public static Intent createIntent(Context context, String name) {
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.setClass(context, ContactGroupSetNameActivity.class);
        return intent;
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("群组名称");
        return ContactGroupSetNameFragment.newInstance(getIntent().getStringExtra("name"));
    }

    @Override
    protected void setUpPresenters() {
    }
}
