/*
 * Builds intents that open a single-fragment screen listing operation logs, and hosts
 * PlanLoggerFragment, whose arguments are the launch intent's extras passed through as they are.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class PlanLoggerActivity extends SingleFragmentActivity {
    public static final int LOG_TYPE_PLAN=0;
    public static final int LOG_TYPE_TASK=1;
    /**
     * Writes the "planId" and "logType" keys that PlanLoggerFragment reads back; logType should be
     * LOG_TYPE_PLAN or LOG_TYPE_TASK, because any other value makes the fragment send no request.
     */
    public static Intent createIntent(Context context, String planId, int logType){
        Intent intent=new Intent();
        intent.setClass(context,PlanLoggerActivity.class);
        intent.putExtra("planId",planId);
        intent.putExtra("logType",logType);
        return intent;
    }
    /**
     * Carries no extras, so the fragment gets no arguments and loads no logs.
     */
    public static Intent getIntent(Context context){
        Intent intent=new Intent();
        intent.setClass(context,PlanLoggerActivity.class);
        return intent;
    }
    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("操作日志");
        return PlanLoggerFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void setUpPresenters() {

    }
}
