/*
 * Routes the image picker's results to MyContactGroupCreateActivity. A single picked path becomes
 * its avatarFile and is then compressed, while a multi-select or a cancel is handed to
 * ImageSelectDispatcher together with this listener.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import com.sk.weichat.emoa.ui.picture.ImageSelectActivity;
import com.sk.weichat.emoa.ui.picture.ImageSelectDispatcher;

import java.io.File;
import java.util.List;

class ImageSelectResultListener implements ImageSelectActivity.ImageSelectCallback {
    final MyContactGroupCreateActivity activity;

    ImageSelectResultListener(MyContactGroupCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSelected(String image) {
        activity.avatarFile = new File(image);
        activity.compressAvatar();
    }

    @Override
    public void onImagesSelected(List<String> images) {
        ImageSelectDispatcher.onImagesSelected(this, images);
    }

    @Override
    public void onCancel() {
        ImageSelectDispatcher.onCancel(this);
    }
}
