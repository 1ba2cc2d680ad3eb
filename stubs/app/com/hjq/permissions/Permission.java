// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only what the
// app calls, written from its callers.
package com.hjq.permissions;

import android.Manifest;

/** The permission names the app asks for. */
public final class Permission {

    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    private Permission() {
    }

    public static final class Group {
        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        private Group() {
        }
    }
}
