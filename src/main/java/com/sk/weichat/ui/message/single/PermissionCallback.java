/*
 * Handles the camera permission result. On a full grant it makes a file in the app cache, keeps a
 * file Uri for it on the activity, and starts the camera with a FileProvider content Uri for the
 * same file. A partial grant or a denial only shows the failure toast.
 */
package com.sk.weichat.ui.message.single;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.hjq.permissions.OnPermission;
import com.lcw.library.imagepicker.provider.ImagePickerProvider;
import com.sk.weichat.R;
import com.sk.weichat.util.ToastUtil;

import java.io.File;
import java.util.List;

/**
 * With the camera and storage granted, takes a photo for the chat background; the photo's file
 * is remembered (cameraImageUri) for the result.
 */
class PermissionCallback implements OnPermission {

    final SelectSetTypeActivity activity;

    PermissionCallback(SelectSetTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        // A partial grant counts as failure, with the same toast as a denial.
        if (!all) {
            ToastUtil.showToast(activity, R.string.c_take_picture_failed);
            return;
        }
        File dir = new File(activity.getCacheDir(), "chat_background");
        // The mkdirs result is ignored; it returns false also when the folder already exists.
        dir.mkdirs();
        // The timestamp gives each photo its own file name.
        File photo = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        activity.cameraImageUri = Uri.fromFile(photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(activity, ImagePickerProvider.getFileProviderName(activity), photo));
        // Lets the camera app write the photo through the provider Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, SelectSetTypeActivity.REQUEST_TAKE_PICTURE);
    }

    @Override
    public void noPermission(List<String> denied, boolean never) {
        ToastUtil.showToast(activity, R.string.c_take_picture_failed);
    }
}
