package com.sk.weichat.emoa.utils.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer (through the app's FileProvider).
 */
public final class ApkInstaller {

    /**
     * The authority of the app's FileProvider (the manifest's provider).
     */
    public static final String FILE_PROVIDER = "com.solvimex.ecyapp.test.provider";

    private ApkInstaller() {
    }

    public static void install(Context context, File apk) {
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
