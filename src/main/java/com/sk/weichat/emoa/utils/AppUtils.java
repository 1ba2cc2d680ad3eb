/*
 * Reads the app's version name from the package manager.
 */
package com.sk.weichat.emoa.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own package information.
 */
public class AppUtils {

    private AppUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // An empty string stands in for a missing name or a lookup failure, so callers never
            // get null.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
