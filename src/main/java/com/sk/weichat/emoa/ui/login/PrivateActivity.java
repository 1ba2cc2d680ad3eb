/*
 * Hosts the privacy-policy page in a single-fragment activity. onCreateFragment sets the page
 * title and returns the web fragment built by PrivateFragment.newInstance; there are no presenters
 * to set up.
 */
package com.sk.weichat.emoa.ui.login;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class PrivateActivity extends SingleFragmentActivity {
    public static Intent getIntent(Context ctx){
        Intent i = new Intent();
        i.setClass(ctx, PrivateActivity.class);
        return i;
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("隐私政策");
        return PrivateFragment.newInstance();
    }

    @Override
    protected void setUpPresenters() {

    }
}
