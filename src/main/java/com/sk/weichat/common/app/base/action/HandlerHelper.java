package com.sk.weichat.common.app.base.action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * One main-thread Handler for all screens; each screen's work is posted with the screen as its
 * token, so removeCallbacks(screen) drops exactly that screen's work.
 */
public class HandlerHelper {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private HandlerHelper() {
    }

    public static Handler getHandler(Object host) {
        return HANDLER;
    }

    public static boolean post(Object host, Runnable runnable) {
        return postDelayed(host, runnable, 0);
    }

    public static boolean postDelayed(Object host, Runnable runnable, long delayMillis) {
        return postAtTime(host, runnable, SystemClock.uptimeMillis() + Math.max(0, delayMillis));
    }

    public static boolean postAtTime(Object host, Runnable runnable, long uptimeMillis) {
        return HANDLER.postAtTime(runnable, host, uptimeMillis);
    }

    public static void removeCallbacks(Object host, Runnable runnable) {
        HANDLER.removeCallbacks(runnable, host);
    }

    public static void removeCallbacks(Object host) {
        HANDLER.removeCallbacksAndMessages(host);
    }

    /**
     * Drops the host's pending work, a loading step included.
     */
    public static void dismissLoading(Object host) {
        removeCallbacks(host);
    }
}
