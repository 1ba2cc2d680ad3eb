/*
 * Handles the result of an XXPermissions request made from a WebAppsFragment. A denial shows a
 * toast, and a permanent denial also opens the app's permission settings page. A full grant
 * broadcasts INTENT_SHOW_VOICE_AI_FLOAT_WINDOW.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import android.content.Intent;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.List;

class WebAppsPermissionCallback implements OnPermissionCallback {
    final WebAppsFragment fragment;

    WebAppsPermissionCallback(WebAppsFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        if(never) {
            DialogUtils.showToast(fragment.getString(R.string.refuse_permission));
            XXPermissions.startPermissionActivity(fragment.getActivity(), permissions);
        } else {
            DialogUtils.showToast(fragment.getString(R.string.get_permission_faied));
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // all is false when only some of the requested permissions were granted; the broadcast
        // goes out only when every one was.
        if(all) {
            fragment.getContext().sendBroadcast(new Intent("INTENT_SHOW_VOICE_AI_FLOAT_WINDOW"));
        } else {
            DialogUtils.showToast(fragment.getString(R.string.refuse_some_permission));
        }
    }
}
