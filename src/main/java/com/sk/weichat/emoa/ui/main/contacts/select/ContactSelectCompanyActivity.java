/*
 * Hosts ContactSelectCompanyFragment, the first step of picking people. The selection passed in as
 * "dataList" goes to the fragment unchanged. The fragment sets this activity's result and finishes
 * it.
 */
package com.sk.weichat.emoa.ui.main.contacts.select;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

import java.io.Serializable;
import java.util.Set;

public class ContactSelectCompanyActivity extends SingleFragmentActivity {

    public static Intent newIntent(Context context,Set<String> selected) {
        Intent intent = new Intent();
        // The cast requires a Serializable Set implementation, such as HashSet.
        intent.putExtra("dataList", (Serializable) selected);
        intent.setClass(context, ContactSelectCompanyActivity.class);
        return intent;
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("选择人员");
        return ContactSelectCompanyFragment.newInstance((Set<String>) getIntent().getSerializableExtra("dataList"));
    }

    @Override
    protected void setUpPresenters() {

    }
}
