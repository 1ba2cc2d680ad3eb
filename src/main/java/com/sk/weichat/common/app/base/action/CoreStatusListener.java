package com.sk.weichat.common.app.base.action;

import android.os.Handler;

/**
 * A screen that runs work later on the main thread; each default hands it to HandlerHelper, which
 * keeps the work of each screen apart so that the screen can drop all of it.
 */
public interface CoreStatusListener {

    default Handler getHandler() {
        return HandlerHelper.getHandler(this);
    }

    default boolean post(Runnable runnable) {
        return HandlerHelper.post(this, runnable);
    }

    default void post2(Runnable runnable) {
        HandlerHelper.post(this, runnable);
    }

    default boolean postDelayed(Runnable runnable, long delayMillis) {
        return HandlerHelper.postDelayed(this, runnable, delayMillis);
    }

    default boolean sendDelayed(Runnable runnable, long delayMillis) {
        return HandlerHelper.postDelayed(this, runnable, delayMillis);
    }

    default boolean postAtTime(Runnable runnable, long uptimeMillis) {
        return HandlerHelper.postAtTime(this, runnable, uptimeMillis);
    }

    default void removeCallbacks(Runnable runnable) {
        HandlerHelper.removeCallbacks(this, runnable);
    }

    default void removeCallbacks() {
        HandlerHelper.removeCallbacks(this);
    }

    default void removeAllCallbacks() {
        HandlerHelper.removeCallbacks(this);
    }

    default void dismissLoading() {
        HandlerHelper.dismissLoading(this);
    }
}
