package com.sk.weichat.emoa.ui.ucrop.callback;

import android.graphics.RectF;

/**
 * Told by the overlay when its crop frame moves or changes size.
 */
public interface OverlayViewChangeListener {

    void onCropRectUpdated(RectF cropRect);

    void onCropCenterChanged(float centerX, float centerY);
}
