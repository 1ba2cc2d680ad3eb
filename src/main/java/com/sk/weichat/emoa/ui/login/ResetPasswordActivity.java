/*
 * Opens the password-reset step. getResetIntent packs the account and the VerifyCodeInfo into the
 * ACCOUNT and RESULT extras, and onCreateFragment reads them back to build a ResetPasswordFragment
 * under the reset title.
 */
package com.sk.weichat.emoa.ui.login;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.data.vo.VerifyCodeInfo;

public class ResetPasswordActivity extends SingleFragmentActivity {
    public static Intent getResetIntent(Context ctx, String account, VerifyCodeInfo verifyInfo){
        Intent i = new Intent();
        i.setClass(ctx, ResetPasswordActivity.class);
        i.putExtra("ACCOUNT", account);
        // VerifyCodeInfo travels as a Serializable extra, which matches the getSerializableExtra
        // cast in onCreateFragment.
        i.putExtra("RESULT", verifyInfo);
        return i;
    }
    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("找回密码");
        return ResetPasswordFragment.newInstance(
                getIntent().getStringExtra("ACCOUNT"),
                (VerifyCodeInfo)getIntent().getSerializableExtra("RESULT"));
    }

    @Override
    protected void setUpPresenters() {

    }
}
