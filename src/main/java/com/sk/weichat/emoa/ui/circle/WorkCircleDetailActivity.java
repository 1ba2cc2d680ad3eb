/*
 * Hosts WorkCircleDetailFragment for one post, whose id travels in the "id" extra that
 * createIntent sets and onCreateFragment reads back.
 */
package com.sk.weichat.emoa.ui.circle;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class WorkCircleDetailActivity extends SingleFragmentActivity {

    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context, WorkCircleDetailActivity.class);
        return intent;
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("详情");
        // Without the extra, getStringExtra gives null to the fragment.
        return WorkCircleDetailFragment.newInstance(getIntent().getStringExtra("id"));
    }

    @Override
    protected void setUpPresenters() {

    }
}
