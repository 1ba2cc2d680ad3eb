package com.sk.weichat.ui.lock;

import android.content.Context;
import android.text.TextUtils;

import com.sk.weichat.MyApplication;
import com.sk.weichat.util.Md5Util;
import com.sk.weichat.util.PreferenceUtil;

/**
 * The app lock: a code (kept as its MD5) asked for when the app opens.
 */
public final class AppLockManager {

    private static final String KEY = "app_lock_code";

    private AppLockManager() {
    }

    private static Context context() {
        return MyApplication.getContext();
    }

    public static boolean isLockEnabled() {
        return !TextUtils.isEmpty(PreferenceUtil.getString(context(), KEY, null));
    }

    public static boolean checkCode(String code) {
        return code != null && Md5Util.md5(code).equals(PreferenceUtil.getString(context(), KEY, null));
    }

    /**
     * Turns the lock off (on sign-out).
     */
    public static void reset() {
        PreferenceUtil.putString(context(), KEY, null);
    }
}
