/*
 * Shows a login-help screen whose content area opens the server-address settings screen. If that
 * screen returns RESULT_OK, this activity itself returns RESULT_OK when it is closed by its icon
 * or by the back key. That lets the caller tell whether an address was picked. There are no
 * presenters to set up.
 */
package com.sk.weichat.emoa.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.databinding.ActivityLoginProblemBinding;
import com.sk.weichat.emoa.base.common.activity.BaseActivity;
import com.sk.weichat.emoa.ui.setting.system.SystemSettingAddressActivity;

public class LoginProblemActivity extends BaseActivity {
    ActivityLoginProblemBinding binding;
    /**
     * Becomes true only on a RESULT_OK reply to request code 10020, and decides whether RESULT_OK
     * is sent back on close.
     */
    boolean addressSelected = false;
    public static Intent getIntent(Context ctx){
        Intent i = new Intent();
        i.setClass(ctx, LoginProblemActivity.class);
        return i;
    }
    @Override
    protected void setUpPresenters() {

    }
    /**
     * Looks up the platform's status_bar_height dimension and returns 0 when that resource is not
     * found.
     */
    @Override
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 10020 && resultCode == Activity.RESULT_OK){
            addressSelected = true;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_problem);
        // The footer is pushed down by the status bar height; a 72-pixel status bar gives a
        // 72-pixel top margin.
        layoutParams.setMargins(0, getStatusBarHeight(), 0, 0);
        binding.footerLayout.setLayoutParams(layoutParams);
        binding.iconImage.setOnClickListener(v->{
            if(addressSelected) {
                setResult(Activity.RESULT_OK);
            }
            finish();
        });
        binding.contentLayout.setOnClickListener(v->{
            startActivityForResult(SystemSettingAddressActivity.getIntent(this), 10020);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back get the default handling; the back key finishes the activity,
        // carrying the pending result.
        if(keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
        if(addressSelected) {
            setResult(Activity.RESULT_OK);
        }
        finish();
        return super.onKeyDown(keyCode, event);
    }
}
