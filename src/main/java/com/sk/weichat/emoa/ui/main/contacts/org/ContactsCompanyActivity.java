/*
 * Hosts ContactsCompanyFragment under a fixed title; getIntent builds the plain Intent that opens
 * it.
 */
package com.sk.weichat.emoa.ui.main.contacts.org;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class ContactsCompanyActivity extends SingleFragmentActivity {

    public static Intent getIntent(Context context) {
        Intent i = new Intent();
        i.setClass(context, ContactsCompanyActivity.class);
        return i;
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("企业通讯录");
        return ContactsCompanyFragment.newInstance();
    }

    /**
     * No presenter is made here; the fragment creates its own in onViewCreated.
     */
    @Override
    protected void setUpPresenters() {

    }
}
