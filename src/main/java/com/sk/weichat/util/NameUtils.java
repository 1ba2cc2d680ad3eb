package com.sk.weichat.util;

import android.text.TextUtils;

/**
 * The text an avatar shows in place of a photo.
 */
public final class NameUtils {

    private NameUtils() {
    }

    /**
     * The last two characters of a name (a Chinese given name), the whole name when shorter.
     */
    public static String getShortName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String trimmed = name.trim();
        return trimmed.length() > 2 ? trimmed.substring(trimmed.length() - 2) : trimmed;
    }

    public static String getInitials(String name) {
        return getShortName(name);
    }

    public static String getAvatarName(String name) {
        return getShortName(name);
    }

    public static String getAvatarText(String name) {
        return getShortName(name);
    }

    public static String formatName(String name) {
        return getShortName(name);
    }
}
