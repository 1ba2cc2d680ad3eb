/*
 * Opens a local file in an app that can view it, choosing a content or file URI by platform
 * version and a MIME type from the file's extension.
 */
package com.sk.weichat.emoa.ui.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class FileOpener {
    public static void openFile(Context context, File file) {
        Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Above Marshmallow the file is shared as a FileProvider content URI under the authority
        // '<package>.fileProvider', and read permission is granted; older versions use a plain
        // file URI.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // NEW_TASK lets a context that is not an Activity start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String type = getMimeType(file);
        intent.setDataAndType(uri, type);
        context.startActivity(intent);
    }

    private static String getMimeType(File file) {
        String type = "*/*";
        String fileName = file.getName();
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex <= 0) {
            return type;
        }
        String end = fileName.substring(dotIndex, fileName.length()).toLowerCase(Locale.getDefault());
        HashMap<String, String> mMap = MimeTypes.getMimeMap();
        if (TextUtils.isEmpty(end)) return type;
        if (mMap.keySet().contains(end)) {
            type = mMap.get(end);
        }
        return type;
    }

}
