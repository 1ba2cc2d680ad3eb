/*
 * Hosts the plan search fragment in a single-fragment activity with its toolbar hidden and
 * home-as-up off. It creates an HTTP client and API service when the fragment is made, and titles
 * the screen "日程搜索".
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;

public class PlanSearchActivity extends SingleFragmentActivity {

    HttpAPI httpAPI;
    HttpClient requestManager;

    /**
     * Builds an explicit intent for this activity; callers start it themselves.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PlanSearchActivity.class);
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
        requestManager = HttpClients.getHttpClient();
        httpAPI = requestManager.createService(HttpAPI.class);
        setTextTitle("日程搜索");
        return PlanSearchFragment.newInstance();
    }

}
