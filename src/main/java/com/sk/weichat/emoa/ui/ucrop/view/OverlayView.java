/*
 * Keeps one crop frame rect and recomputes it whenever the view's size or target aspect ratio
 * changes. Each recompute passes a copy of the rect and its centre to the listener, then asks for
 * a redraw. processStyledAttributes and setTargetAspectRatio can run before layout: they only
 * store values, and onSizeChanged does the first computation. onDraw reads only the stored rect
 * and paints.
 */
package com.sk.weichat.emoa.ui.ucrop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.ucrop.callback.OverlayViewChangeListener;

/**
 * Draws the crop frame over the image: the frame, a grid of thirds inside it and a dimmed area
 * around it. The frame is as large as the view allows at the target aspect ratio, centred.
 */
public class OverlayView extends View {

    /**
     * The one rect that getCropViewRect hands out; updateCropViewRect changes it in place.
     */
    private final RectF cropViewRect = new RectF();
    private final Paint dimmedPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Inset kept on every side of the frame, on top of the view's own padding.
     */
    private final int framePadding;
    /**
     * Width over height of the frame; 0 until known, which gives the view's own ratio.
     */
    private float targetAspectRatio;
    private boolean showGrid = true;
    private OverlayViewChangeListener overlayViewChangeListener;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePadding = getResources().getDimensionPixelSize(R.dimen.ucrop_padding_crop_frame);
        dimmedPaint.setColor(ContextCompat.getColor(context, R.color.ucrop_color_default_dimmed));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        // A 2dp line converted to pixels; the grid below uses 1dp.
        framePaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        gridPaint.setStyle(Paint.Style.STROKE);
        // White at half alpha, so the grid shows less than the frame.
        gridPaint.setColor(0x80FFFFFF);
        gridPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * Reads the dimmed colour, the frame colour, whether to draw the grid and the aspect ratio
     * from the UCropView's attributes.
     */
    public void processStyledAttributes(@NonNull TypedArray a) {
        // Each read falls back to the current value, so a missing attribute keeps the
        // constructor's default.
        dimmedPaint.setColor(a.getColor(R.styleable.ucrop_UCropView_ucrop_dimmed_color, dimmedPaint.getColor()));
        framePaint.setColor(a.getColor(R.styleable.ucrop_UCropView_ucrop_frame_color, framePaint.getColor()));
        showGrid = a.getBoolean(R.styleable.ucrop_UCropView_ucrop_show_grid, showGrid);
        float x = a.getFloat(R.styleable.ucrop_UCropView_ucrop_aspect_ratio_x, 0);
        float y = a.getFloat(R.styleable.ucrop_UCropView_ucrop_aspect_ratio_y, 0);
        // A zero in either part gives 0, which means the view's own ratio and avoids dividing by
        // zero.
        targetAspectRatio = x == 0 || y == 0 ? 0 : x / y;
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener listener) {
        overlayViewChangeListener = listener;
    }

    /**
     * This is the live instance, not a copy, so a caller that keeps it sees later updates.
     */
    @NonNull
    public RectF getCropViewRect() {
        return cropViewRect;
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        // Before layout the width is 0 and there is nothing to fit; onSizeChanged computes the
        // frame once the view has a size.
        if (getWidth() > 0) {
            updateCropViewRect();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropViewRect();
    }

    private void updateCropViewRect() {
        // Example: a 1000x800 view with no padding and framePadding 50 leaves 900x700 of room.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2f * framePadding;
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - 2f * framePadding;
        // When the paddings use up the view, the old rect stays and the listener is not called.
        if (width <= 0 || height <= 0) {
            return;
        }
        // With no target ratio the frame fills the whole area.
        float ratio = targetAspectRatio > 0 ? targetAspectRatio : width / height;
        float frameWidth = width;
        // Fit the width first and fall back to the height. At 4:3 the height is 900/1.333 = 675,
        // which fits in 700, so the frame is 900x675. At 1:1 the height would be 900, more than
        // 700, so the frame becomes 700x700.
        float frameHeight = width / ratio;
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = height * ratio;
        }
        // The centre of the area, here (500, 400), which is also the centre of the frame.
        float centerX = getPaddingLeft() + framePadding + width / 2;
        float centerY = getPaddingTop() + framePadding + height / 2;
        cropViewRect.set(centerX - frameWidth / 2, centerY - frameHeight / 2,
                centerX + frameWidth / 2, centerY + frameHeight / 2);
        if (overlayViewChangeListener != null) {
            // A copy, so the listener cannot change the frame that is drawn.
            overlayViewChangeListener.onCropRectUpdated(new RectF(cropViewRect));
            overlayViewChangeListener.onCropCenterChanged(centerX, centerY);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Empty until the first successful sizing, so nothing is drawn before that.
        if (cropViewRect.isEmpty()) {
            return;
        }
        RectF r = cropViewRect;
        // The top and bottom strips span the full width. The side strips only span the frame's
        // height, so no area is dimmed twice.
        canvas.drawRect(0, 0, getWidth(), r.top, dimmedPaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), dimmedPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, dimmedPaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, dimmedPaint);
        if (showGrid) {
            // i is 1 and 2, giving lines at one third and two thirds of the frame.
            for (int i = 1; i < 3; i++) {
                float x = r.left + r.width() * i / 3;
                float y = r.top + r.height() * i / 3;
                canvas.drawLine(x, r.top, x, r.bottom, gridPaint);
                canvas.drawLine(r.left, y, r.right, y, gridPaint);
            }
        }
        // Drawn last so the frame lies over the grid lines.
        canvas.drawRect(r, framePaint);
    }
}
