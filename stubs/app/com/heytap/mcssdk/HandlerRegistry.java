// Stand-in for OPPO's push SDK (com.heytap.mcssdk): the registered message handlers.
package com.heytap.mcssdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HandlerRegistry {

    private static final HandlerRegistry INSTANCE = new HandlerRegistry();
    private final List<MessageHandler> handlers = new CopyOnWriteArrayList<>();

    private HandlerRegistry() {
    }

    public static HandlerRegistry getInstance() {
        return INSTANCE;
    }

    public List<MessageHandler> getHandlers() {
        return handlers;
    }
}
