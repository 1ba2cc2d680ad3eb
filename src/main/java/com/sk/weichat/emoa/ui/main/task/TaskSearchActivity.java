/*
 * Opens the task search screen as a single-fragment activity whose content is a
 * TaskSearchFragment, with the base toolbar hidden and the home-as-up action turned off.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class TaskSearchActivity extends SingleFragmentActivity {

    /**
     * Explicit intent with no extras; the fragment reads none.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TaskSearchActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewToolbar(View.GONE);
        setActionBarHomeAsUpEnable(false);
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("任务搜索");
        return TaskSearchFragment.newInstance();
    }
}
