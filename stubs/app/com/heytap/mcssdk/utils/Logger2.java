// Stand-in for OPPO's push SDK (com.heytap.mcssdk): its log.
package com.heytap.mcssdk.utils;

import android.util.Log;

public final class Logger2 {

    private static final String TAG = "mcssdk";

    private Logger2() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
