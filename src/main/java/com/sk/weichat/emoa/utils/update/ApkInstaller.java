package com.sk.weichat.emoa.utils.update;

import android.content.Context;
import android.content.Intent;

import com.sk.weichat.emoa.utils.ImageUtils;

import java.io.File;

/**
 * Hands a downloaded APK to the system's package installer.
 */
public class ApkInstaller {

    public static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(ImageUtils.getUriForFile(context, apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
