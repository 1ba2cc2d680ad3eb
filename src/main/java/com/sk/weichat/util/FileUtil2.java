package com.sk.weichat.util;

import android.text.TextUtils;

import com.sk.weichat.emoa.utils.StorageConfig;

import java.io.File;

/**
 * Small file-name and path helpers.
 */
public final class FileUtil2 {

    private FileUtil2() {
    }

    /** A new path for a cropped image under the app's image folder. */
    public static String getCropFilePath() {
        File dir = new File(StorageConfig.getInstance().getImageDir());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "crop_" + System.currentTimeMillis() + ".jpg").getPath();
    }

    /** The extension of a file name or path, lower case and without the dot ("" when none). */
    public static String getExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    public static boolean isExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
