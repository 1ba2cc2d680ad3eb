/*
 * Hosts one ContactSelectUserFragment for an org and a set of selected user ids taken from the
 * intent. Both the back key and the toolbar home button return the current selection through the
 * fragment before the default handling runs.
 */
package com.sk.weichat.emoa.ui.main.contacts.select;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.data.entity.ContactsOrg;

import java.io.Serializable;
import java.util.Set;

public class ContactSelectUserActivity extends SingleFragmentActivity {

    ContactSelectUserFragment fragment;

    public static Intent newIntent(Context context, ContactsOrg contactsOrg, Set<String> selectList) {
        Intent intent = new Intent();
        intent.putExtra("org", contactsOrg);
        // The cast needs the set to be Serializable, such as a HashSet. Any other set type throws
        // ClassCastException here.
        intent.putExtra("selectList", (Serializable) selectList);
        intent.setClass(context, ContactSelectUserActivity.class);
        return intent;
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("选择人员");
        ContactsOrg contactsOrg = (ContactsOrg) getIntent().getSerializableExtra("org");
        Set<String> selectList = (Set<String>) getIntent().getSerializableExtra("selectList");
        fragment = ContactSelectUserFragment.newInstance(contactsOrg, selectList);
        return fragment;
    }

    /**
     * The back key returns the current selection with close=false before the default handling
     * runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.finishWithSelection();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts like back: the selection is returned with close=false, so the caller keeps its
        // own screen open.
        if (item.getItemId() == android.R.id.home) {
            fragment.finishWithSelection();
        }
        return super.onOptionsItemSelected(item);
    }
}
