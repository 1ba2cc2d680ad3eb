/*
 * Stores strings, and objects converted to JSON with Gson, under string keys in a KeyValueStore.
 * getInstance returns one shared instance but builds a new store on each call, so the other
 * methods need getInstance to have run first.
 */
package com.sk.weichat.emoa.data.db;

import com.google.gson.Gson;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.utils.KeyValueStore;

public class JsonDbStore {
    private static JsonDbStore instance;
    private static KeyValueStore store;    // 存储类
    private final static String DB_NAME = "mock db";

    public static JsonDbStore getInstance() {
        if (instance == null) {
            instance = new JsonDbStore();
        }

        store = new KeyValueStore(AppGlobals.getApp(), DB_NAME); // 初始化一下。

        return instance;
    }

    public void put(String key, String value) {
        store.put(key, value);
    }

    public void delete(String key){
        store.remove(key);
    }

    /**
     * Stored as JSON text; getObject with the same class reads it back.
     */
    public <T> void putObject(String key, T t) {
        Gson gson = new Gson();
        String json = gson.toJson(t);
        store.put(key, json);
    }

    public <T> T getObject(String key, Class<T> cls) {
        Gson gson = new Gson();
        String json = store.get(key);
        return gson.fromJson(json, cls);
    }
}
