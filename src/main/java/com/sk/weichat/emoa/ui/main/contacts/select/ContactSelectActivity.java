/*
 * Hosts ContactSelectFragment for one company. The caller's current selection arrives in the extra
 * "dataList" and the org id in "companyId". Both onKeyDown and the toolbar home button call
 * confirmSelection on the fragment before the default handling runs. onKeyDown does this for every
 * key routed to it, not only back.
 */
package com.sk.weichat.emoa.ui.main.contacts.select;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

import java.io.Serializable;
import java.util.Set;

public class ContactSelectActivity extends SingleFragmentActivity {

    /**
     * Set in onCreateFragment so the key and menu handlers can reach the fragment.
     */
    ContactSelectFragment fragment;

    public static Intent newIntent(Context context, Set<String> selected, String orgId) {
        Intent intent = new Intent();
        // The cast requires a Set implementation that is also Serializable, such as HashSet.
        // Otherwise it throws ClassCastException.
        intent.putExtra("dataList", (Serializable) selected);
        intent.putExtra("companyId",orgId);
        intent.setClass(context, ContactSelectActivity.class);
        return intent;
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("选择人员");
        fragment = ContactSelectFragment.newInstance((Set<String>) getIntent().getSerializableExtra("dataList"),
                getIntent().getStringExtra("companyId"));
        return fragment;
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        fragment.confirmSelection();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            fragment.confirmSelection();
        }
        return super.onOptionsItemSelected(item);
    }
}
