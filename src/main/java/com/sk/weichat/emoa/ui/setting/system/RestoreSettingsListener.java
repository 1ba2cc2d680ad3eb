/*
 * Positive-button handler of the restore prompt. It clears the saved server address, resets the
 * push address, main tab index, incoming-call flag and auto-login flag, then re-reads the
 * fragment's switches and marks the fragment to save the normal theme when it is destroyed.
 */
package com.sk.weichat.emoa.ui.setting.system;

import android.preference.PreferenceManager;
import android.view.View;

import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.app.common.AppConfig;

/**
 * 恢复
 */
class RestoreSettingsListener implements View.OnClickListener {
    final SystemSettingFragment fragment;

    RestoreSettingsListener(SystemSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //恢复系统地址和推送地址
        // No saved address: the next start uses the app's default one.
        PreferenceStore.putString(PreferenceStore.appUrlKey, "");
        PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putString("PUSH_URL", AppConfig.pushUrl).commit();
        // Per-user keys append the fragment's mobile, so only the current user's values are reset;
        // the receive-message flag is left untouched.
        PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putInt("main_position" + fragment.mobile, 0).commit();
        //恢复呼入界面
        PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putBoolean("INDENT_CALL" + fragment.mobile, false).commit();
        //恢复自动登录
        PreferenceStore.putBoolean(PreferenceStore.autoLoginKey + fragment.mobile, false);
        fragment.showToast("恢复成功");
        fragment.refreshSwitches();
        // Read in SystemSettingFragment.onDestroy, which then saves the normal-size theme.
        fragment.restartOnExit = true;
    }
}
