/*
 * Hosts the first password-recovery step: sets the title and shows one FindPasswordFragment, which
 * does all the work.
 */
package com.sk.weichat.emoa.ui.login;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class FindPasswordActivity extends SingleFragmentActivity {

    /**
     * Plain explicit intent with no extras, since the fragment needs none.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FindPasswordActivity.class);
        return intent;
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("找回密码");
        return FindPasswordFragment.newInstance();
    }

    @Override
    protected void setUpPresenters() {
    }
}
