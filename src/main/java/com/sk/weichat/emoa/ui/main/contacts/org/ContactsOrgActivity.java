/*
 * Hosts ContactsOrgFragment for one root organisation; the organisation id and company name arrive
 * as extras and are reused as the screen title and the fragment's arguments.
 */
package com.sk.weichat.emoa.ui.main.contacts.org;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class ContactsOrgActivity extends SingleFragmentActivity {
    private ContactsContract.ContactsPresenter presenter;

    public static Intent createIntent(Context context, String orgId, String companyName) {
        Intent i = new Intent();
        i.setClass(context, ContactsOrgActivity.class);
        i.putExtra("OrgId", orgId);
        i.putExtra("TITLE", companyName);
        return i;
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle(getIntent().getStringExtra("TITLE"));
        // The TITLE extra reaches the fragment as its "companyName" argument, which it passes on
        // to deeper screens as their title.
        return ContactsOrgFragment.newInstance(getIntent().getStringExtra("OrgId"), getIntent().getStringExtra("TITLE"));
    }

    @Override
    protected void setUpPresenters() {
        // The cast relies on the hosted fragment being ContactsOrgFragment, which implements
        // ContactsView.
        presenter = new ContactsOrgPresenter((ContactsContract.ContactsView) getFragment());
    }
}
