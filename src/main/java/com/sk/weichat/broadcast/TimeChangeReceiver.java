package com.sk.weichat.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells its owner when the phone's time, date or time zone was changed.
 */
public class TimeChangeReceiver extends BroadcastReceiver {

    private final Runnable onTimeChanged;

    public TimeChangeReceiver(Runnable onTimeChanged) {
        this.onTimeChanged = onTimeChanged;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (onTimeChanged != null) {
            onTimeChanged.run();
        }
    }
}
