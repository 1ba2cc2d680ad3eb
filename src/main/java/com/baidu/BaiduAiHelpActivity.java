/*
 * Hosts BaiduAiHelpFragment as the only screen content, with the shared toolbar hidden and no
 * home-as-up action, since the fragment supplies its own back button.
 */
package com.baidu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class BaiduAiHelpActivity extends SingleFragmentActivity {


    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, BaiduAiHelpActivity.class);
        // NEW_TASK lets this intent be started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewToolbar(View.GONE);
        setActionBarHomeAsUpEnable(false);
    }

    @Override
    protected Fragment onCreateFragment() {
        return new BaiduAiHelpFragment();
    }

    @Override
    protected void setUpPresenters() {

    }
}
