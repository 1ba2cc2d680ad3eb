/*
 * Keeps a static list of file-selection listeners; adding ignores null and listeners already
 * present, and the copy-on-write list can be iterated while others are added or removed.
 */
package com.sk.weichat.emoa.ui.file;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileSelectHelper {

    private static final List<FileSelectCallback> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(FileSelectCallback callback) {
        if (callback != null && !listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    public static void removeListener(FileSelectCallback callback) {
        listeners.remove(callback);
    }

}
