package com.sk.weichat.util.async;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work later on the main thread.
 */
public final class AsyncTaskRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AsyncTaskRunner() {
    }

    /**
     * Calls back on the main thread after delayMillis, with the delay.
     */
    public static void delay(long delayMillis, TaskCallback<Long> callback) {
        MAIN.postDelayed(() -> callback.onCall(delayMillis), delayMillis);
    }
}
