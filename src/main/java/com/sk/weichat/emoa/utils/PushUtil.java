package com.sk.weichat.emoa.utils;

import android.content.Context;

import com.sk.weichat.app.common.AppGlobals;

/**
 * The push alias of this device: the signed-in user's id, under which the user's notifications
 * are addressed. It is bound after each sign-in and cleared when the account's data is reset
 * (company switch, logout).
 */
public final class PushUtil {

    private static final String ALIAS_KEY = "pushAlias";

    private PushUtil() {
    }

    /**
     * Binds the signed-in user as this device's alias; does nothing while nobody is signed in.
     */
    public static void bind(Context context) {
        if (AppGlobals.currentUser != null && AppGlobals.currentUser.getUserId() != null) {
            PreferenceStore.putString(ALIAS_KEY, AppGlobals.currentUser.getUserId());
            LogUtils2.log("PushUtil", "alias = " + AppGlobals.currentUser.getUserId());
        }
    }

    public static void reset(Context context) {
        PreferenceStore.putString(ALIAS_KEY, "");
    }

    /**
     * The bound alias, or "" when none is.
     */
    public static String getAlias() {
        return PreferenceStore.getString2(ALIAS_KEY, "");
    }

    /**
     * The sign-in screens' names for the same steps.
     */
    public static final class LoginHelper {

        private LoginHelper() {
        }

        public static void bindAlias(Context context) {
            bind(context);
        }

        public static void onLogin(Context context) {
            bind(context);
        }

        public static void onLoginSuccess(Context context) {
            bind(context);
        }

        public static void reset(Context context) {
            PushUtil.reset(context);
        }
    }
}
