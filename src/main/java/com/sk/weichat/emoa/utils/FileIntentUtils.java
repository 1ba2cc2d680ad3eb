package com.sk.weichat.emoa.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.sk.weichat.MyApplication;
import com.sk.weichat.emoa.utils.update.ApkInstaller;

import java.io.File;

/**
 * Opening a downloaded file with another app: the view intent for a local file (through the
 * app's FileProvider) or a remote address, and whether any app on the device takes it.
 */
public final class FileIntentUtils {

    private FileIntentUtils() {
    }

    /**
     * The view intent of path (a local file or a URL) as the given MIME type (any type when empty).
     */
    public static Intent createIntent(String path, String type) {
        Context context = MyApplication.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri;
        if (path.startsWith("http://") || path.startsWith("https://")) {
            uri = Uri.parse(path);
        } else {
            uri = FileProvider.getUriForFile(context, ApkInstaller.FILE_PROVIDER, new File(path));
        }
        intent.setDataAndType(uri, TextUtils.isEmpty(type) ? "*/*" : type);
        return intent;
    }

    public static Intent getOpenFileIntent(String path, String type) {
        return createIntent(path, type);
    }

    public static boolean canHandle(Context context, Intent intent) {
        return !context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static boolean isIntentAvailable(Context context, Intent intent) {
        return canHandle(context, intent);
    }
}
