package com.sk.weichat.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sk.weichat.emoa.ui.main.MainActivity;

import java.lang.ref.WeakReference;

/**
 * Recounts the main screen's unread badge whenever the unread count changes or is reset.
 */
public class UpdateUnReadReceiver extends BroadcastReceiver {

    private final WeakReference<MainActivity> main;

    public UpdateUnReadReceiver(MainActivity mainActivity) {
        this.main = new WeakReference<>(mainActivity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MainActivity activity = main.get();
        if (activity != null) {
            activity.refreshUnreadCount();
        }
    }
}
