package com.sk.weichat.util;

import android.util.Log;

/**
 * Logs what went wrong, under the caller's tag.
 */
public class ErrorLog {

    private ErrorLog() {
    }

    public static void log(String tag, String message) {
        Log.e(tag, message);
    }

    public static void log(String message) {
        log("ErrorLog", message);
    }
}
