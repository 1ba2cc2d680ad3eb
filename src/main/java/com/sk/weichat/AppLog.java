package com.sk.weichat;

import android.util.Log;

/**
 * 日志: the messaging core's log helper; everything goes to logcat under the tag "AppLog".
 */
public class AppLog {

    private static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void log(String key, String value) {
        Log.d(TAG, key + ": " + value);
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, "error", throwable);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "exception", throwable);
    }

    /**
     * A branch that must never run has run.
     */
    public static void unreachable() {
        Log.e(TAG, "unreachable", new IllegalStateException());
    }
}
