// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only what the
// app calls, written from its callers.
package com.hjq.permissions;

import java.util.List;

/** The newer result callback: onGranted must be written, onDenied may be left out. */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
