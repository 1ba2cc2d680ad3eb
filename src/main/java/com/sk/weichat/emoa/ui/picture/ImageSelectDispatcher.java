package com.sk.weichat.emoa.ui.picture;

import java.util.List;

/**
 * The default handlers of {@link ImageSelectActivity.ImageSelectCallback}, which an implementer
 * may hand on to.
 */
public final class ImageSelectDispatcher {

    private ImageSelectDispatcher() {
    }

    /**
     * A callback made for one image takes the first of several.
     */
    public static void onImagesSelected(ImageSelectActivity.ImageSelectCallback callback, List<String> imagePaths) {
        if (!imagePaths.isEmpty()) {
            callback.onImageSelected(imagePaths.get(0));
        }
    }

    /**
     * A cancelled pick chose nothing, so by default there is nothing to do.
     */
    public static void onCancel(ImageSelectActivity.ImageSelectCallback callback) {
    }
}
