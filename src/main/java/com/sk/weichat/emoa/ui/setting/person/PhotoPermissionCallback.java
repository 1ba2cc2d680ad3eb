/*
 * Reacts to the XXPermissions result for the avatar permissions. Only a full grant opens the
 * fragment's photo dialog, and a partial grant shows a message instead. A refusal shows a message,
 * and when the system will no longer ask, it also opens the permission settings page for the
 * refused permissions.
 */
package com.sk.weichat.emoa.ui.setting.person;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.List;

class PhotoPermissionCallback implements OnPermission {

    final PersonSettingFragment fragment;

    PhotoPermissionCallback(PersonSettingFragment personSettingFragment) {
        fragment = personSettingFragment;
    }

    @Override
    public void noPermission(List<String> permissions, boolean doNotAskAgain) {
        if (doNotAskAgain) {
            DialogUtils.showMessage(fragment.getString(R.string.refuse_permission));
            // 跳转到系统设置权限页面
            XXPermissions.startPermissionActivity(fragment.getActivity(), permissions);
        } else {
            DialogUtils.showMessage(fragment.getString(R.string.get_permission_faied));
        }
    }

    @Override
    public void hasPermission(List<String> permissions, boolean all) {
        if (all) {
            fragment.showPhotoDialog();
        } else {
            DialogUtils.showMessage(fragment.getString(R.string.refuse_some_permission));
        }
    }

}
