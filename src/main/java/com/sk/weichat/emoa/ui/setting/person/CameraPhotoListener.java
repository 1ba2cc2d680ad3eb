/*
 * Bridges the camera screen back to the personal settings fragment: a captured photo file goes
 * straight to the fragment's cropPhoto, and a cancel is handed to CameraDispatcher along with this
 * listener.
 */
package com.sk.weichat.emoa.ui.setting.person;

import com.sk.weichat.emoa.ui.picture.CameraActivity;
import com.sk.weichat.emoa.ui.picture.CameraDispatcher;

import java.io.File;

public final class CameraPhotoListener implements CameraActivity.CameraCallback {
    private final PersonSettingFragment fragment;

    public CameraPhotoListener(PersonSettingFragment personSettingFragment) {
        this.fragment = personSettingFragment;
    }

    @Override
    public final void onImageCaptured(File photoFile) {
        fragment.cropPhoto(photoFile);
    }

    @Override
    public void onCancel() { CameraDispatcher.onCancel(this); }
}
