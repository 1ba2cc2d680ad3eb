/*
 * Thin static wrappers over android.util.Log at debug, info and error level, each reachable by
 * several equivalent names; String.valueOf turns a null message into the word null instead of
 * throwing.
 */
package com.sk.weichat.emoa.utils;

import android.util.Log;

/**
 * 日志工具: the app's one log helper. Every level writes to logcat under the caller's tag.
 */
public class LogUtils2 {

    private LogUtils2() {
    }

    /**
     * log, d, debug and logDebug are interchangeable; all four go to Log.d.
     */
    public static void log(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logDebug(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logInfo(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }

    public static void logError(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Unlike the rest, the tag here is fixed to LogUtils2 and the first argument is the message; a
     * call like logError("PinyinUtils", e) lands here, since Throwable is more specific than
     * Object.
     */
    public static void logError(String msg, Throwable throwable) {
        Log.e("LogUtils2", String.valueOf(msg), throwable);
    }
}
