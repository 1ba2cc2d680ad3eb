package com.sk.weichat.emoa.ui.file;

import java.io.File;
import java.util.List;

/**
 * Static entry points that take a ContactSendCallback for sending files or forwarding messages.
 */
public final class ContactSendHelper {

    /** The callback of the send in progress (the last one started). */
    private static ContactSendCallback current;

    /** Marks the start of a send for this callback. */
    public static void notifySendStart(ContactSendCallback callback) {
        current = callback;
    }

    /**
     * Hands each file of the list to the callback (or, without one, to the send in progress) as
     * sent; other items are skipped.
     */
    public static void sendFiles(ContactSendCallback callback, List files) {
        deliver(callback, files);
    }

    /** Hands each file of the forwarded list to the callback as sent; other items are skipped. */
    public static void forwardFiles(ContactSendCallback callback, List messages) {
        deliver(callback, messages);
    }

    private static void deliver(ContactSendCallback callback, List items) {
        ContactSendCallback target = callback != null ? callback : current;
        if (target == null || items == null) {
            return;
        }
        for (Object item : items) {
            if (item instanceof File) {
                target.onFileSent((File) item);
            }
        }
    }
}
