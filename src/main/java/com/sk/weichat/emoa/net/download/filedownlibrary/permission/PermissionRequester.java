/*
 * Drives a runtime permission request for one callback. requestPermissions asks only for those of
 * the callback's permissions not yet held, or reports success at once when none are missing. The
 * activity must forward its onRequestPermissionsResult to this object so that the matching request
 * code is turned into a granted or denied callback.
 */
package com.sk.weichat.emoa.net.download.filedownlibrary.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

public class PermissionRequester {

    private Activity activity;
    private PermissionCallback callback;

    public PermissionRequester(@NonNull Activity activity, @NonNull PermissionCallback cb) {
        this.activity = activity;
        this.callback = cb;
    }

    public void requestPermissions() {
        String[] deniedPermissions = PermissionUtils.getDeniedPermissions(activity, callback.getPermissions());
        // A null or empty array means nothing is missing. Below API 23 getDeniedPermissions always
        // returns null, so there the callback is told the permissions are granted without any
        // system prompt.
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            PermissionUtils.requestPermissions(activity, deniedPermissions, callback.getRequestCode());
        } else {
            callback.onPermissionsGranted();
        }
    }

    /**
     * Returns true only when the request code is the callback's own, so the activity can tell
     * whether this requester handled the result. Example: code 7 with results [GRANTED, DENIED]
     * calls onPermissionsDenied and returns true.
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == callback.getRequestCode()) {
            boolean isAllGranted = true;
            // One denial is enough to report the whole request as denied; an empty results array
            // leaves isAllGranted true.
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                callback.onPermissionsGranted();
            } else {
                callback.onPermissionsDenied();
            }
            return true;
        }
        return false;
    }
}
