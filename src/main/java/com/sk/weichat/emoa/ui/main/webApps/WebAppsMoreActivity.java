/*
 * Hosts the app-center screen around WebAppsMoreFragment, passing it the full app list under
 * "all_list". Every exit this class handles, whether toolbar navigation, the back key or the home
 * item, sets RESULT_CODE_CHANGED before finishing so the caller can refresh.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

import java.util.ArrayList;

/**
 * 应用中心列表
 */
public class WebAppsMoreActivity extends SingleFragmentActivity {
    /**
     * Also set by the fragment in onAppsUpdated; on the exits here the caller gets the same code
     * whether or not anything was saved.
     */
    public static final int RESULT_CODE_CHANGED = 100;

    public static Intent newIntent(Context context, ArrayList<WebAppsBean> webAppsBeans){
        Intent intent = new Intent(context, WebAppsMoreActivity.class);
        intent.putParcelableArrayListExtra("all_list", webAppsBeans);
        return intent;
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("应用中心");
        ArrayList<WebAppsBean> allApps = getIntent().getParcelableArrayListExtra("all_list");
        return WebAppsMoreFragment.newInstance(allApps);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the toolbar's navigation handler so leaving that way also reports the result.
        mToolbar.setNavigationOnClickListener(view -> {
           setResult(RESULT_CODE_CHANGED);
           finish();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets the result and finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CODE_CHANGED);
            finish();
        }
        // The event still goes to the superclass after finish.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                setResult(RESULT_CODE_CHANGED);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
