/*
 * Hosts PlanDetailPersonFragment under the title "受邀人" and forwards to it the plan id and start
 * date this screen was started with.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class PlanDetailPersonActivity extends SingleFragmentActivity {
    /**
     * startDate may be null; it is passed to the fragment and its request as is.
     */
    public static Intent newIntent(Context context, String planId, String startDate) {
        Intent intent = new Intent();
        intent.putExtra("id", planId);
        intent.putExtra("startDate", startDate);
        intent.setClass(context, PlanDetailPersonActivity.class);
        return intent;
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("受邀人");
        return PlanDetailPersonFragment.newInstance(getIntent().getStringExtra("id"), getIntent().getStringExtra("startDate"));
    }

    @Override
    protected void setUpPresenters() {

    }
}
