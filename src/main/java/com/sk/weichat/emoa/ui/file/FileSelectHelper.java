package com.sk.weichat.emoa.ui.file;

/**
 * Static entry points to add and remove FileSelectCallback listeners.
 */
public final class FileSelectHelper {

    public static void addListener(FileSelectCallback callback) {
    }

    public static void removeListener(FileSelectCallback callback) {
    }

}
