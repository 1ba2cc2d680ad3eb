/*
 * Static helpers for Android runtime permissions. Below API 23 (M), where runtime checks do not
 * exist, they treat every permission as granted; from M on they check through the context and
 * request through the activity.
 */
package com.sk.weichat.emoa.net.download.filedownlibrary.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static boolean hasPermission(Context context, String permissionName) {
        // The version test short-circuits, so checkSelfPermission is only called on M and later.
        return  Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || context.checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Before M this does nothing, so no result callback will follow; PermissionRequester never
        // reaches this call there because getDeniedPermissions returns null first.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    public static String[] getDeniedPermissions(Context context, String[] needPermissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> deniedPermissions = new ArrayList<>();
            for(String needPermission : needPermissions) {
                if (context.checkSelfPermission(needPermission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(needPermission);
                }
            }
            int size = deniedPermissions.size();
            // Returns null rather than an empty array when nothing is denied, and also before M,
            // so callers must null-check. Example: with CAMERA held and storage not, asking for
            // both yields just the storage permission.
            if (size > 0) {
                return deniedPermissions.toArray(new String[deniedPermissions.size()]);
            }
        }
        return null;
    }
}
