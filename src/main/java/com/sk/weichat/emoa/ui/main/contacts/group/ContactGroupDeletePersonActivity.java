/*
 * Shows the member-removal screen for a set of user ids passed under "personList". The title bar's
 * "删除" button calls the fragment's confirmDelete, which returns the chosen ids to the caller and
 * closes this activity.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

import java.io.Serializable;
import java.util.Set;

public class ContactGroupDeletePersonActivity extends SingleFragmentActivity {

    @Override
    protected void setUpPresenters() {
    }

    @Override
    protected Fragment onCreateFragment() {
        Set<String> persons = (Set<String>) getIntent().getSerializableExtra("personList");
        ContactGroupDeletePersonFragment fragment = ContactGroupDeletePersonFragment.newInstance(persons);
        setTextTitle("删除人员");
        // The lambda captures the same fragment instance it returns, so the button always acts on
        // the fragment that is on screen.
        setRightText(true, "删除", "#303133", v -> {
            fragment.confirmDelete();
        });
        return fragment;
    }

    public static Intent createIntent(Context context, Set<String> personList) {
        Intent intent = new Intent();
        // The cast throws ClassCastException unless the Set implementation is Serializable, as
        // HashSet is.
        intent.putExtra("personList", (Serializable) personList);
        intent.setClass(context, ContactGroupDeletePersonActivity.class);
        return intent;
    }

}
