package com.baidu.aip.asrwakeup3.core.util;

import android.util.Log;

/**
 * Log lines of the speech code, under the tag "AsrLogger" unless one is given.
 */
public class AsrLogger {
    private static final String TAG = "AsrLogger";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
