package com.sk.weichat.emoa.utils;

import android.content.Context;

import com.sk.weichat.app.common.AppGlobals;

import java.io.File;

/**
 * 存储目录: the folders the app writes to, under its own external files folder (or its internal
 * files folder when there is no external storage). Each folder is created when it is asked for.
 */
public class StorageConfig {

    private static StorageConfig instance;

    private StorageConfig() {
    }

    public static StorageConfig getInstance() {
        if (instance == null) {
            instance = new StorageConfig();
        }
        return instance;
    }

    private static String dir(String name) {
        Context context = AppGlobals.getApp();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getDownloadPath() {
        return dir("download");
    }

    public String getCachePath() {
        return dir("cache");
    }

    public String getImageCachePath() {
        return dir("imageCache");
    }

    public String getImageDir() {
        return dir("image");
    }

    public String getMediaDir() {
        return dir("media");
    }

    public String getUnzipDir() {
        return dir("unzip");
    }
}
