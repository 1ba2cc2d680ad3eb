package com.sk.weichat.util;

import android.content.Intent;
import android.os.Bundle;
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

    /**
     * Logs an intent that could not be handled: its action, type, data and extras.
     */
    public static void logIntent(Intent intent) {
        if (intent == null) {
            log("ErrorLog", "intent: null");
            return;
        }
        StringBuilder sb = new StringBuilder("intent: action=").append(intent.getAction())
                .append(" type=").append(intent.getType()).append(" data=").append(intent.getData());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                sb.append(' ').append(key).append('=').append(extras.get(key));
            }
        }
        log("ErrorLog", sb.toString());
    }

    public static void log(String message) {
        log("ErrorLog", message);
    }
}
