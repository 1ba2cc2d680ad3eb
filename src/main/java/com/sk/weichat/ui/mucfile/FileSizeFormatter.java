package com.sk.weichat.ui.mucfile;

import java.text.DecimalFormat;

/**
 * A byte count as text: "512B", "1.5KB", "2.25MB", "1.02GB".
 */
public final class FileSizeFormatter {

    private FileSizeFormatter() {
    }

    public static String format(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("#.##").format(value) + units[unit];
    }

    public static String formatFileSize(long size) {
        return format(size);
    }
}
