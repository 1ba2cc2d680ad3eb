/*
 * Click handler for the cancel button of the restore-settings prompt; it keeps the fragment but
 * its click changes no state.
 */
package com.sk.weichat.emoa.ui.setting.system;

import android.view.View;

/**
 * 取消
 */
class CancelClickListener implements View.OnClickListener {
    final SystemSettingFragment fragment;

    CancelClickListener(SystemSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //取消do nothing
    }
}
