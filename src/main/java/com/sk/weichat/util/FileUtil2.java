package com.sk.weichat.util;

import android.text.TextUtils;

import com.sk.weichat.MyApplication;

import java.io.File;

/**
 * File checks and folders of the messaging core.
 */
public final class FileUtil2 {

    private FileUtil2() {
    }

    public static boolean isExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean fileExists(String path) {
        return isExist(path);
    }

    /**
     * The extension without the dot, lower case; "" when the name has none.
     */
    public static String getFileExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    public static String getExtension(String path) {
        return getFileExtension(path);
    }

    /**
     * A folder of that name under the app's files folder, created when missing.
     */
    public static String getDirPath(String name) {
        File dir = new File(MyApplication.getInstance().appDir, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * A new file path for a cropped image.
     */
    public static String getCropFilePath() {
        return getDirPath("crop") + File.separator + "crop_" + System.currentTimeMillis() + ".jpg";
    }
}
