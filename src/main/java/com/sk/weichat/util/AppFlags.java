package com.sk.weichat.util;

/**
 * Process-wide flags of the messaging core.
 */
public final class AppFlags {

    /**
     * Set when the main screen closed itself after an error.
     */
    public static volatile boolean closedOnError;

    private AppFlags() {
    }
}
