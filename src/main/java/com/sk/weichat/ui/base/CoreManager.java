package com.sk.weichat.ui.base;

import android.content.Context;

/**
 * The messaging core: the IM server's configuration, the signed-in IM user and the chat
 * connection, shared by all screens.
 */
public class CoreManager {

    private static CoreManager instance;
    private final Context context;

    private CoreManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CoreManager getInstance(Context context) {
        if (instance == null) {
            instance = new CoreManager(context);
        }
        return instance;
    }
}
