/*
 * Hosts the contact-detail fragment for one user, optionally scoped to an organisation, taking
 * both ids from the intent extras.
 */
package com.sk.weichat.emoa.ui.main.contacts.detail;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class ContactsDetailActivity extends SingleFragmentActivity {

    public static Intent createIntent(Context ctx, String userId) {

        // Passes an empty orgFullId rather than null, so the extra is always present as a string.
        return createIntentWithOrg(ctx, userId, "");
    }
    public static Intent createIntentWithOrg(Context ctx, String userId, String orgFullId) {
        Intent intent = new Intent();
        intent.setClass(ctx, ContactsDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("orgFullId", orgFullId);
        return intent;
    }
    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("个人详情");
        // Both extras come from createIntent or createIntentWithOrg. The title is set before the
        // fragment is created.
        return ContactsDetailFragment.newInstance(getIntent().getStringExtra("userId"), getIntent().getStringExtra("orgFullId"));
    }
}
