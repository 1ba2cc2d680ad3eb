/*
 * Hosts the password-change screen: getIntent builds an explicit intent with no extras, and the
 * single-fragment base shows ChangePasswordFragment under a fixed title.
 */
package com.sk.weichat.emoa.ui.setting.person;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class ChangePasswordActivity extends SingleFragmentActivity {
    /**
     * The hosted fragment finishes this activity itself after a successful change.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ChangePasswordActivity.class);
        return intent;
    }


    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("修改密码");
        return ChangePasswordFragment.newInstance();
    }
}
