/*
 * Hosts the company-switch list. createIntent packs the current company and an optional list of
 * organisation names as extras, and onCreateFragment passes them to SysListFragment, which returns
 * the chosen name as this activity's result.
 */
package com.sk.weichat.emoa.ui.setting.syslist;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

import java.io.Serializable;
import java.util.List;

public class SysListActivity extends SingleFragmentActivity {
    public static Intent createIntent(Context context, String company, List<String> orgs) {
        Intent intent = new Intent();
        intent.putExtra("company",company);
        // The list is cast to Serializable, so callers must pass a serializable List such as
        // ArrayList.
        intent.putExtra("orgs",(Serializable) orgs);
        intent.setClass(context, SysListActivity.class);
        return intent;
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("切换企业");
        return SysListFragment.newInstance(getIntent().getStringExtra("company") ,(List<String>) getIntent().getSerializableExtra("orgs"));
    }
}
