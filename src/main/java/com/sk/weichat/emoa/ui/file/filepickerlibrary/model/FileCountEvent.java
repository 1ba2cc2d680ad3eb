package com.sk.weichat.emoa.ui.file.filepickerlibrary.model;

/**
 * How many more files may be picked, sent to the type tabs.
 */
public class FileCountEvent {
    private final int count;

    public FileCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
