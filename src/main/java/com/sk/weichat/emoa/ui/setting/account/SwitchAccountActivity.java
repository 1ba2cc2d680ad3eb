/*
 * Lists saved switch accounts and starts the add flow. The header's 新增 button opens
 * SysListActivity to choose a company. When that returns OK, the chosen company is forwarded to
 * AddAccountActivity in add mode.
 */
package com.sk.weichat.emoa.ui.setting.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.ui.setting.syslist.SysListActivity;

import java.util.ArrayList;

/**
 * 切换账号界面
 */
public class SwitchAccountActivity extends SingleFragmentActivity {

    private static final int REQUEST_ADD_ACCOUNT = 10010;

    public static Intent getIntent(Context context) {
        return new Intent(context, SwitchAccountActivity.class);
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("切换账号");
        setRightText(true, "新增", "#ff000000", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // REQUEST_ADD_ACCOUNT ties the picker's answer to onActivityResult below, which
                // continues the add flow.
                ArrayList<String> companies = new ArrayList<>();
                startActivityForResult(SysListActivity.createIntent(SwitchAccountActivity.this, "", companies),
                        REQUEST_ADD_ACCOUNT);
            }
        });
        return SwitchAccountFragment.newInstance();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result moves on. With isEdit false, AddAccountActivity drops the null account
        // and password and receives just the company.
        if (requestCode == REQUEST_ADD_ACCOUNT && resultCode == Activity.RESULT_OK) {
            Bundle result = data.getBundleExtra("data");
            String company = result.getString("company");
            startActivity(AddAccountActivity.newIntent(SwitchAccountActivity.this, false, null, null, company));
        }
    }

    @Override
    protected void setUpPresenters() {

    }
}
