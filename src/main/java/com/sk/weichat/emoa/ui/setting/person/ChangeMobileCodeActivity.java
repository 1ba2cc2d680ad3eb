/*
 * Hosts the verification-code step of changing the mobile number. newIntent stores the number and
 * password as the extras "mobile" and "password", and onCreateFragment reads them back and hands
 * them to ChangeMobileCodeFragment.
 */
package com.sk.weichat.emoa.ui.setting.person;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

/**
 * 个人信息设置修改手机号码
 */
public class ChangeMobileCodeActivity extends SingleFragmentActivity {
    public static Intent newIntent(Context context, String mobile, String password) {
        Intent intent = new Intent();
        intent.putExtra("mobile", mobile);
        intent.putExtra("password", password);
        intent.setClass(context, ChangeMobileCodeActivity.class);
        return intent;
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("更换手机号码");
        // These keys must match the ones written in newIntent; a missing extra arrives here as
        // null.
        return ChangeMobileCodeFragment.newInstance(getIntent().getStringExtra("mobile"), getIntent().getStringExtra("password"));
    }

}
