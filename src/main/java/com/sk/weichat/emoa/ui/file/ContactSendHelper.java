package com.sk.weichat.emoa.ui.file;

import java.util.List;

/**
 * Static entry points that take a ContactSendCallback for sending files or forwarding messages.
 */
public final class ContactSendHelper {

    public static void notifySendStart(ContactSendCallback callback) {

    }

    public static void sendFiles(ContactSendCallback callback, List files) {

    }

    public static void forwardFiles(ContactSendCallback callback, List messages) {


    }
}
