/*
 * Keeps one process-wide name-to-handler table of shared bridge handlers; BridgeTiny.onJsPrompt
 * consults it only when a view's local map lacks the called name.
 */
package com.beltevio.jsbridge.core;

import com.beltevio.jsbridge.handler.JsBridgeHandlers;

import java.util.HashMap;
import java.util.Map;

/**
 * The handlers every bridged web view answers (a view's own handlers come first).
 */
public final class Bridge {

    /**
     * Built eagerly at class load, so the shared handlers exist before any lookup.
     */
    public static final Bridge INSTANCE = new Bridge();

    /**
     * Touched only through the synchronized methods, so this object's lock guards it.
     */
    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    private Bridge() {
        registerHandler(JsBridgeHandlers.CHAT_SELECT_FILES, JsBridgeHandlers.chatSelectFilesHandler());
        registerHandler(JsBridgeHandlers.CLOSE_WINDOW, JsBridgeHandlers.closeWindowHandler());
        registerHandler(JsBridgeHandlers.GET_ADDRESS_INFO, JsBridgeHandlers.getAddressInfoHandler());
        // A literal, not a JsBridgeHandlers constant; pages must call exactly this name.
        registerHandler("getUserInfo", JsBridgeHandlers.getUserInfoHandler());
        registerHandler(JsBridgeHandlers.GET_SYSTEM_INFO, JsBridgeHandlers.getSystemInfoHandler());
        registerHandler(JsBridgeHandlers.OPEN_HORIZONTAL_WEB, JsBridgeHandlers.openHorizontalWebHandler());
        registerHandler(JsBridgeHandlers.SET_CENTER_IMAGE, JsBridgeHandlers.setCenterImageHandler());
        registerHandler(JsBridgeHandlers.SET_LEFT_IMAGE, JsBridgeHandlers.setLeftImageHandler());
        registerHandler(JsBridgeHandlers.SET_LEFT_TEXT, JsBridgeHandlers.setLeftTextHandler());
        registerHandler(JsBridgeHandlers.SET_RIGHT_IMAGE, JsBridgeHandlers.setRightImageHandler());
        registerHandler(JsBridgeHandlers.SET_RIGHT_TEXT, JsBridgeHandlers.setRightTextHandler());
        registerHandler(JsBridgeHandlers.SET_TITLE, JsBridgeHandlers.setTitleHandler());
    }

    /**
     * A repeated name replaces the earlier handler, since HashMap.put overwrites.
     */
    public synchronized void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    /**
     * Null for an unknown name; onJsPrompt then logs a warning and still returns true.
     */
    public synchronized BridgeHandler getHandler(String name) {
        return handlers.get(name);
    }
}
