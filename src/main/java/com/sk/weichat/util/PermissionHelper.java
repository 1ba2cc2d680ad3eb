/*
 * Sorts the result of a runtime permission request into granted and denied lists and reports each
 * non-empty list to the callback, granted first.
 */
package com.sk.weichat.util;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a runtime permission answer to a screen, split into granted and denied permissions.
 */
public final class PermissionHelper {

    public interface PermissionCallback {
        void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted);

        void onPermissionsDenied(int requestCode, List<String> perms, boolean isAllGranted);
    }

    private PermissionHelper() {
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  PermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching entry in grantResults counts as denied, so a shorter
            // results array never drops a permission.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // isAllGranted is the same value in both calls: true only when nothing was denied, so
        // onPermissionsDenied always receives false. With an empty permissions array neither
        // callback runs.
        boolean all = denied.isEmpty();
        if (!granted.isEmpty()) {
            callback.onPermissionsGranted(requestCode, granted, all);
        }
        if (!denied.isEmpty()) {
            callback.onPermissionsDenied(requestCode, denied, all);
        }
    }
}
