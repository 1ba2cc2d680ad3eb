package com.sk.weichat.emoa.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.sk.weichat.emoa.data.entity.CirclePageInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * File helpers of the office screens: image files for camera and crop, copies, and the work
 * circle's cached first page.
 */
public class FileUtils {

    /**
     * Where the system cropper writes from Android 11 on (a MediaStore image made by
     * createImageFile); earlier versions write to the file itself.
     */
    public static Uri cropOutputUri;

    /**
     * A new empty JPEG file under the app's image folder. With forCrop on Android 11 and later it
     * also makes cropOutputUri, a new MediaStore image for the cropper to write to.
     */
    public static File createImageFile(Context context, boolean forCrop) {
        File dir = new File(StorageConfig.getInstance().getImageDir());
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        File file = new File(dir, name);
        try {
            if (!file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        if (forCrop && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            cropOutputUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        return file;
    }

    /**
     * The file behind uri: a file Uri gives its file; any other Uri is copied into the app's image
     * folder. Returns null when it can't be read.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(StorageConfig.getInstance().getImageDir(), "URI_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            copy(in, file);
            return file;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Copies the file at src to dst (its folder is made); false when that fails. */
    public static boolean copyFile(String src, String dst) {
        try (InputStream in = new FileInputStream(src)) {
            copy(in, new File(dst));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Reads a page written by writeCache, or null. */
    public static CirclePageInfo readCache(File file) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (CirclePageInfo) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            return null;
        }
    }

    /** Writes the page to path (its folder is made). */
    public static void writeCache(String path, CirclePageInfo pageInfo) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(pageInfo);
        } catch (IOException e) {
            LogUtils2.error("FileUtils", "writeCache " + e.getMessage());
        }
    }

    private static void copy(InputStream in, File dst) throws IOException {
        File dir = dst.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
    }
}
