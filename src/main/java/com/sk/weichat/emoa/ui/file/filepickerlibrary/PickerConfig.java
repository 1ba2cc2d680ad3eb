package com.sk.weichat.emoa.ui.file.filepickerlibrary;

import android.graphics.drawable.Drawable;

/**
 * The settings of the current pick, written by FilePickerBuilder and read by the picker screens.
 */
public final class PickerConfig {

    /** Files listed newest first. */
    public static final int LIST_BY_DATE = 0;

    private static final String[] DEFAULT_FILE_TYPES = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "zip", "rar"};
    private static PickerConfig instance = new PickerConfig();

    public String[] fileTypes;
    public int maxCount = 1;
    public boolean singleChoice = true;
    public Drawable icon;
    public String title;
    public int theme;
    public boolean selectAll;
    public boolean showHidden;
    public boolean checkable = true;
    public String emptyText;
    public int requestCode;
    public boolean multiple;
    public int listOption = LIST_BY_DATE;

    private PickerConfig() {
    }

    /** Starts a new pick with the default settings. */
    public static PickerConfig createInstance() {
        instance = new PickerConfig();
        return instance;
    }

    public static PickerConfig getInstance() {
        return instance;
    }

    public String[] getFileTypes() {
        return fileTypes == null || fileTypes.length == 0 ? DEFAULT_FILE_TYPES : fileTypes;
    }

    public int getListOption() {
        return listOption;
    }
}
