package com.sk.weichat.emoa.utils;

import android.content.Context;
import android.os.Build;

import com.solvimex.push.MeizuPushMsgReceiver;
import com.solvimex.push.MiMessageReceiver;
import com.solvimex.push.OppoPushMessageService;
import com.solvimex.push.VivoPushMessageReceiver;

import java.util.Locale;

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
            initPush(context);
        }
    }

    /**
     * Registers with the push service of the device's maker (the token goes to PushCenter).
     */
    private static void initPush(Context context) {
        String maker = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        if (maker.contains("xiaomi")) {
            MiMessageReceiver.initPush(context);
        } else if (maker.contains("meizu")) {
            MeizuPushMsgReceiver.initPush(context);
        } else if (maker.contains("oppo")) {
            OppoPushMessageService.initPush(context);
        } else if (maker.contains("vivo")) {
            VivoPushMessageReceiver.initPush(context);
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
