package com.sk.weichat.util;

import de.greenrobot.event.EventBus;

public final class EventBusHelper {

    private EventBusHelper() {
    }

    /**
     * Registers the subscriber on the app's event bus once; a second call changes nothing.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }
}
