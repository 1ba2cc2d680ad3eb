package com.sk.weichat.emoa.ui.ucrop.callback;

/**
 * Told by the crop image view when the aspect ratio of the crop area changes.
 */
public interface CropBoundsChangeListener {

    void onCropAspectRatioChanged(float cropRatio);
}
