/*
 * Receives the outcome of a runtime permission request made for the group-creation screen, then
 * either opens that screen's avatar picker or tells the user why it cannot.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.List;

class GroupPermissionCallback implements OnPermission {

    final MyContactGroupCreateActivity activity;

    GroupPermissionCallback(MyContactGroupCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void noPermission(List<String> permissions, boolean never) {
        // When the user chose never to be asked again, a plain request cannot succeed, so the
        // app's permission settings page is opened for the denied permissions.
        if (never) {
            DialogUtils.showToast(activity.getString(R.string.refuse_permission));
            XXPermissions.startPermissionActivity(activity, permissions);
        } else {
            DialogUtils.showToast(activity.getString(R.string.get_permission_faied));
        }
    }

    @Override
    public void hasPermission(List<String> permissions, boolean allGranted) {
        // The picker opens only when every requested permission was granted; a partial grant just
        // shows a toast.
        if (allGranted) {
            activity.showAvatarPicker();
        } else {
            DialogUtils.showToast(activity.getString(R.string.refuse_some_permission));
        }
    }
}
