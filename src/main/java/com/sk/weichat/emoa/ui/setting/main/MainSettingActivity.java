/*
 * Hosts MainSettingFragment, the default home page setting, under a fixed title. getIntent only
 * targets this class and adds no extras, and no presenters are set up.
 */
package com.sk.weichat.emoa.ui.setting.main;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class MainSettingActivity extends SingleFragmentActivity {

    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MainSettingActivity.class);
        return intent;
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle(" 默认主页设置");
        return MainSettingFragment.newInstance();
    }

    @Override
    protected void setUpPresenters() {

    }
}
