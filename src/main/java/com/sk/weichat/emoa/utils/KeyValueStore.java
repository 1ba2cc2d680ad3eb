package com.sk.weichat.emoa.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept under keys in the SharedPreferences file of the given name.
 */
public class KeyValueStore {

    private final SharedPreferences prefs;

    public KeyValueStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** The stored value, or null. */
    public String get(String key) {
        return prefs.getString(key, null);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
