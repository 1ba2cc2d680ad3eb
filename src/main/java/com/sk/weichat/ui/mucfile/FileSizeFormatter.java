/*
 * Turns a byte count into a short binary-unit label and maps a file extension to one of eleven
 * type codes. Each step up is 1024, labels above bytes carry one decimal, and Locale.US keeps the
 * decimal point a dot on every device. formatFileSize and formatSize return exactly what format
 * returns.
 */
package com.sk.weichat.ui.mucfile;

import java.util.Locale;

/**
 * File sizes as people read them, and the file type of an extension.
 */
public final class FileSizeFormatter {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_PPT = 4;
    public static final int TYPE_XLS = 5;
    public static final int TYPE_DOC = 6;
    public static final int TYPE_ZIP = 7;
    public static final int TYPE_TXT = 8;
    public static final int TYPE_APK = 9;
    public static final int TYPE_PDF = 10;
    public static final int TYPE_OTHER = 11;

    private FileSizeFormatter() {
    }

    /**
     * "512B", "1.5KB", "2.0MB", "1.2GB".
     */
    public static String format(long bytes) {
        // Negative counts also land here and are clamped to 0 by Math.max, so -5 gives "0B", while
        // 1023 gives "1023B" with no decimal.
        if (bytes < 1024) {
            return Math.max(bytes, 0) + "B";
        }
        // This covers 1024 up to 1048575 bytes: 1536 / 1024.0 = 1.5 gives "1.5KB". Because %.1f
        // rounds, 1048575 shows as "1024.0KB" rather than moving up to MB.
        if (bytes < 1024L * 1024) {
            return String.format(Locale.US, "%.1fKB", bytes / 1024.0);
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", bytes / (1024.0 * 1024));
        }
        // Everything from 1 GiB up stays in GB, so very large counts give large GB figures with no
        // bigger unit.
        return String.format(Locale.US, "%.1fGB", bytes / (1024.0 * 1024 * 1024));
    }

    public static String formatFileSize(long bytes) {
        return format(bytes);
    }

    public static String formatSize(long bytes) {
        return format(bytes);
    }

    /**
     * The type of a file extension (without the dot, any case).
     */
    public static int getFileType(String suffix) {
        // Null is treated as an empty extension and falls through to TYPE_OTHER. Lowercasing with
        // Locale.US lets "JPG" match "jpg" whatever the device language.
        String s = suffix == null ? "" : suffix.toLowerCase(Locale.US);
        switch (s) {
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp":
                return TYPE_IMAGE;
            case "mp3": case "wav": case "amr": case "aac": case "m4a":
                return TYPE_AUDIO;
            case "mp4": case "avi": case "3gp": case "mov": case "mkv":
                return TYPE_VIDEO;
            case "ppt": case "pptx":
                return TYPE_PPT;
            case "xls": case "xlsx":
                return TYPE_XLS;
            case "doc": case "docx":
                return TYPE_DOC;
            case "zip": case "rar": case "7z":
                return TYPE_ZIP;
            case "txt":
                return TYPE_TXT;
            case "apk":
                return TYPE_APK;
            case "pdf":
                return TYPE_PDF;
            // Unknown extensions, empty input and an extension that still carries its dot (".pdf")
            // all get TYPE_OTHER.
            default:
                return TYPE_OTHER;
        }
    }
}
