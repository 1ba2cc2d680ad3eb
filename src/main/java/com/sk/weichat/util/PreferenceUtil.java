/*
 * Stores and reads string, boolean, int and long settings in the app's default shared preferences.
 * Every accessor reaches the store through the application context. The short-named put and get
 * overloads only forward to the typed methods, and Java picks among them by the value's type.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The messaging core's settings, kept in the app's default shared preferences.
 */
public final class PreferenceUtil {

    private PreferenceUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        // Going through the application context means any context, even a short-lived activity,
        // reaches the same store.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static void putString(Context context, String key, String value) {
        // apply() writes to disk asynchronously, but a read right after still sees the new value
        // because the in-memory map is updated at once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void put(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void put(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void put(Context context, String key, int value) {
        putInt(context, key, value);
    }

    /**
     * A literal such as put(ctx, key, 5) picks the int overload, so the value is stored as an int;
     * reading that key back with get(..., long) throws a ClassCastException.
     */
    public static void put(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void putValue(Context context, String key, long value) {
        put(context, key, value);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static String get(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    /**
     * Returns 0 when the key is absent.
     */
    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static long get(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }
}
