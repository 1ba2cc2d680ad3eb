/*
 * Titles the single-fragment host for secret chat settings and fills it with a new
 * SystemSettingSecretEntranceFragment, passing no arguments.
 */
package com.sk.weichat.emoa.ui.setting.system;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class SecretChatEntranceSettingActivity extends SingleFragmentActivity {

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("密聊设置");
        return new SystemSettingSecretEntranceFragment();
    }
}
