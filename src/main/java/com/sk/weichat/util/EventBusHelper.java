package com.sk.weichat.util;

import de.greenrobot.event.EventBus;

/**
 * Registers a subscriber with the app's EventBus once, however often it is asked.
 */
public final class EventBusHelper {

    private EventBusHelper() {
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }
}
