/*
 * Bridges the camera screen's callback to the group-creation activity: a captured image file goes
 * straight to its cropImage, and a cancel is handed to CameraDispatcher together with this
 * listener.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import com.sk.weichat.emoa.ui.picture.CameraActivity;
import com.sk.weichat.emoa.ui.picture.CameraDispatcher;

import java.io.File;

public final class CameraResultListener implements CameraActivity.CameraCallback {
    private final MyContactGroupCreateActivity activity;

    public CameraResultListener(MyContactGroupCreateActivity a) {
        this.activity = a;
    }

    @Override
    public final void onImageCaptured(File image) {
        this.activity.cropImage(image);
    }

    @Override
    public void onCancel() {
        CameraDispatcher.onCancel(this);
    }
}
