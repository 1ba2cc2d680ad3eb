/*
 * Turns a picked Uri into a readable file path, trying three ways in order. A file Uri gives its
 * own path, and any scheme other than file or content gives null. For a content Uri it first tries
 * the provider's DATA column, and uses that path only if the file can be read. Otherwise it copies
 * the content into cache/picked, named after the display name.
 */
package com.sk.weichat.emoa.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file behind a picked Uri: a file Uri's own path, a content Uri's media path where the
 * provider tells it, else a copy of its content in the app's cache. Null when it can't be read.
 */
public final class FilePathUtil {

    private FilePathUtil() {
    }

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        // The column may name a file the app cannot open, hence the canRead check.
        String path = queryColumn(context, uri, MediaStore.MediaColumns.DATA);
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    public static String getFilePath(Context context, Uri uri) {
        return getPath(context, uri);
    }

    private static String queryColumn(Context context, Uri uri, String column) {
        // The cursor is closed on every path; a null cursor or an empty result gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
            // A provider without that column answers with an exception.
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
        if (name == null) {
            // The current time in milliseconds stands in when the provider gives no display name.
            name = "file_" + System.currentTimeMillis();
        }
        File dir = new File(context.getCacheDir(), "picked");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // getName keeps only the last path part, so the copy stays inside the picked folder. A
        // second pick with the same name overwrites the first.
        File target = new File(dir, new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return target.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
