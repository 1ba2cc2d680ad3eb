/*
 * Holds one static table, filled in the class initializer and returned by getMimeMap.
 */
package com.sk.weichat.emoa.ui.file;

import java.util.HashMap;

/**
 * MIME types of the file suffixes the app opens, keyed by the suffix with its dot (".pdf").
 */
public final class MimeTypes {

    private static final HashMap<String, String> MIME_MAP = new HashMap<>();

    static {
        // Keys are lowercase and include the dot, so a caller must look up ".pdf" for report.PDF.
        // A suffix that is not listed gives null from get.
        MIME_MAP.put(".apk", "application/vnd.android.package-archive");
        MIME_MAP.put(".avi", "video/x-msvideo");
        MIME_MAP.put(".bmp", "image/bmp");
        MIME_MAP.put(".doc", "application/msword");
        MIME_MAP.put(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        MIME_MAP.put(".gif", "image/gif");
        MIME_MAP.put(".htm", "text/html");
        MIME_MAP.put(".html", "text/html");
        MIME_MAP.put(".jpeg", "image/jpeg");
        MIME_MAP.put(".jpg", "image/jpeg");
        MIME_MAP.put(".m4a", "audio/mp4");
        MIME_MAP.put(".mp3", "audio/mpeg");
        MIME_MAP.put(".mp4", "video/mp4");
        MIME_MAP.put(".pdf", "application/pdf");
        MIME_MAP.put(".png", "image/png");
        MIME_MAP.put(".ppt", "application/vnd.ms-powerpoint");
        MIME_MAP.put(".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        MIME_MAP.put(".rar", "application/x-rar-compressed");
        MIME_MAP.put(".txt", "text/plain");
        MIME_MAP.put(".wav", "audio/x-wav");
        MIME_MAP.put(".xls", "application/vnd.ms-excel");
        MIME_MAP.put(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        MIME_MAP.put(".xml", "text/xml");
        MIME_MAP.put(".zip", "application/zip");
    }

    private MimeTypes() {
    }

    /**
     * Returns the shared map itself, so a change made by any caller is seen by every other.
     */
    public static HashMap<String, String> getMimeMap() {
        return MIME_MAP;
    }
}
