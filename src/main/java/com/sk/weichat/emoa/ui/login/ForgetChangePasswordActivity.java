/*
 * Hosts ForgetChangePasswordFragment and passes it the account, verification code and minimum
 * password length that createIntent put into the launch intent.
 */
package com.sk.weichat.emoa.ui.login;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class ForgetChangePasswordActivity extends SingleFragmentActivity {
    public static Intent createIntent(Context context, String account, String code,int min) {
        Intent intent = new Intent();
        intent.setClass(context, ForgetChangePasswordActivity.class);
        intent.putExtra("ACCOUNT", account);
        intent.putExtra("CODE", code);
        intent.putExtra("MIN", min);
        return intent;
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("设置新密码");
        // MIN falls back to 6 when the intent lacks it, e.g. when the screen was started without
        // createIntent.
        return ForgetChangePasswordFragment.newInstance(getIntent().getStringExtra("ACCOUNT"),
                getIntent().getStringExtra("CODE"),getIntent().getIntExtra("MIN",6));
    }

    @Override
    protected void setUpPresenters() {

    }
}
