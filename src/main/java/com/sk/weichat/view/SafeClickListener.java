package com.sk.weichat.view;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click within a second (double taps open things twice).
 */
public abstract class SafeClickListener implements View.OnClickListener {

    private static final long INTERVAL = 1000;
    private long lastClick;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL) {
            return;
        }
        lastClick = now;
        onSafeClick(v);
    }

    public abstract void onSafeClick(View v);
}
