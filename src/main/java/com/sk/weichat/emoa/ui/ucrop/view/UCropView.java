/*
 * Stacks a gesture-driven crop image view under a crop overlay and keeps the two in step. The
 * constructor inflates both children from one layout and hands each the same styled attributes. It
 * then wires two listeners: an aspect-ratio change from the image view sets the overlay's target
 * ratio, and a crop rectangle or centre change from the overlay is pushed into the image view.
 * resetCropImageView swaps in a fresh image view and rewires it so the overlay keeps driving it.
 */
package com.sk.weichat.emoa.ui.ucrop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.ucrop.callback.CropBoundsChangeListener;
import com.sk.weichat.emoa.ui.ucrop.callback.OverlayViewChangeListener;

/**
 * Groups the crop image view and its overlay, for convenient re-use in your layout.
 */

public class UCropView extends FrameLayout {

    private final OverlayView overlayView;
    /**
     * Not final because resetCropImageView replaces it with a new instance.
     */
    private GestureCropImageView cropImageView;

    public UCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @NonNull
    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    @NonNull
    public OverlayView getOverlayView() {
        return overlayView;
    }

    public UCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ucrop_view, this, true);
        cropImageView = findViewById(R.id.image_view_crop);
        overlayView = findViewById(R.id.view_overlay);

        // One TypedArray feeds both children, so it is recycled only after both have read it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ucrop_UCropView);

        overlayView.processStyledAttributes(a);
        cropImageView.processStyledAttributes(a);

        a.recycle();

        setUpListeners();
    }

    private void setUpListeners() {
        cropImageView.setCropBoundsChangeListener(new CropBoundsChangeListener() {
            @Override
            public void onCropAspectRatioChanged(float cropRatio) {
                overlayView.setTargetAspectRatio(cropRatio);
            }
        });

        overlayView.setOverlayViewChangeListener(new OverlayViewChangeListener() {
            @Override
            public void onCropRectUpdated(RectF cropRect) {
                cropImageView.setCropRect(cropRect);
            }

            @Override
            public void onCropCenterChanged(float centerX, float centerY) {
                cropImageView.setCropCenter(centerX, centerY);
            }
        });
    }

    public void resetCropImageView() {
        // The new view starts with no listeners and no crop rect, so both are restored before it
        // is added; index 0 keeps it drawn below the overlay.
        removeView(cropImageView);
        cropImageView = new GestureCropImageView(getContext());
        setUpListeners();
        cropImageView.setCropRect(getOverlayView().getCropViewRect());
        addView(cropImageView, 0);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}
