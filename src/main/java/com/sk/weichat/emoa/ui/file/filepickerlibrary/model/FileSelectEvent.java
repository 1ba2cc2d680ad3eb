package com.sk.weichat.emoa.ui.file.filepickerlibrary.model;

/**
 * A file ticked or unticked in a type tab.
 */
public class FileSelectEvent {
    private final EssFile file;
    private final boolean selected;

    public FileSelectEvent(EssFile file, boolean selected) {
        this.file = file;
        this.selected = selected;
    }

    public EssFile getFile() {
        return file;
    }

    public boolean isSelected() {
        return selected;
    }
}
