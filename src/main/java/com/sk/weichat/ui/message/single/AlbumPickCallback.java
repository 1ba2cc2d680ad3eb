/*
 * Receives the album picker's result and opens the background preview for the peer held by the
 * owning SelectSetTypeActivity.
 */
package com.sk.weichat.ui.message.single;

import com.sk.weichat.emoa.ui.picture.ImageSelectActivity;

import java.util.List;

/**
 * A picture picked from the album becomes the chat background (preview first).
 */
class AlbumPickCallback implements ImageSelectActivity.ImageSelectCallback {

    final SelectSetTypeActivity activity;

    AlbumPickCallback(SelectSetTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSelected(String imagePath) {
        SetChatBackActivity.launch(activity, activity.peerUserId, imagePath);
    }

    @Override
    public void onImagesSelected(List<String> imagePaths) {
        // For a multiple pick, only the first path is used; a null or empty list does nothing.
        if (imagePaths != null && !imagePaths.isEmpty()) {
            onImageSelected(imagePaths.get(0));
        }
    }

    /**
     * Cancelling leaves the screen as it is.
     */
    @Override
    public void onCancel() {
    }
}
