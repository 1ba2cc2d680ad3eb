/*
 * Hosts the app search screen: newIntent packs the full app list into the intent under "apps", and
 * onCreateFragment hides the toolbar and hands that same list to AppSearchFragment.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

import java.util.ArrayList;

public class AppSearchActivity extends SingleFragmentActivity {
    public static Intent newIntent(Context context, ArrayList<WebAppsBean> allApps) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("apps", allApps);
        intent.setClass(context, AppSearchActivity.class);
        return intent;
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setViewToolbar(View.GONE);
        // The key "apps" must match the one written in newIntent, otherwise the fragment receives
        // null.
        return AppSearchFragment.newInstance(getIntent().getParcelableArrayListExtra("apps"));
    }
}
