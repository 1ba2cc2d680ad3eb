/*
 * Hosts a single DownloadListFragment. getIntent builds the explicit intent that opens it, and
 * onCreateFragment sets the screen title before creating the fragment; no presenters are set up.
 */
package com.sk.weichat.emoa.ui.web;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class DownloadListActivity extends SingleFragmentActivity {
    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, DownloadListActivity.class);
        return intent;
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("传输列表");
        return DownloadListFragment.newInstance();
    }
}
