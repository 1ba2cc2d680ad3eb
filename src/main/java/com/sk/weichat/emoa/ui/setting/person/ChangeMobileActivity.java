/*
 * Hosts the change-mobile screen: the single-fragment base shows ChangeMobileFragment under a
 * fixed title, and getIntent builds an explicit intent that carries no extras.
 */
package com.sk.weichat.emoa.ui.setting.person;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

/**
 * 个人信息设置修改手机号码
 */
public class ChangeMobileActivity extends SingleFragmentActivity {

    /**
     * No extras are needed, since the hosted fragment collects the password and the new number
     * itself.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ChangeMobileActivity.class);
        return intent;
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("更换手机号码");
        return ChangeMobileFragment.newInstance();
    }
}
