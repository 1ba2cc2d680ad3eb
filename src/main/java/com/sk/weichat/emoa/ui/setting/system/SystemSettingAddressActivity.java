/*
 * Hosts the server address list and a toolbar action that opens LoginSetUrlActivity in add mode
 * with request code 10020. Leaving by the toolbar arrow or back runs saveAndFinish. It asks the
 * fragment to apply the selected address, sets RESULT_OK only when that returns true, and finishes
 * either way.
 */
package com.sk.weichat.emoa.ui.setting.system;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class SystemSettingAddressActivity extends SingleFragmentActivity {
    private void saveAndFinish() {
        // The cast relies on getFragment returning the fragment made in onCreateFragment.
        SystemSettingAddressFragment fragment = (SystemSettingAddressFragment) getFragment();
        boolean applied = fragment.applySelectedAddress();
        if (applied) {
            setResult(RESULT_OK);
        }
        finish();
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SystemSettingAddressActivity.class);
        return intent;
    }

    @Override
    public void onBackPressed() {
        this.saveAndFinish();
        super.onBackPressed();
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("服务器地址");
        setRightText(true, "新增", "#53A8FF", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(LoginSetUrlActivity.createIntent(SystemSettingAddressActivity.this, null), 10020);
            }
        });
        return SystemSettingAddressFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces the toolbar arrow's action so that it also applies the selection before
        // closing.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndFinish();
            }
        });
    }

}
