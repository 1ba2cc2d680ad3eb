/*
 * Hosts PlanMapFragment in a single-fragment screen. The fragment sets this activity's result when
 * an address is picked, so callers should start it for a result to receive the choice.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class PlanMapActivity extends SingleFragmentActivity {

    public static Intent getIntent(Context context){
        Intent intent=new Intent();
        intent.setClass(context,PlanMapActivity.class);
        return intent;
    }
    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("地图");
        return PlanMapFragment.newInstance();
    }

    @Override
    protected void setUpPresenters() {

    }
}
