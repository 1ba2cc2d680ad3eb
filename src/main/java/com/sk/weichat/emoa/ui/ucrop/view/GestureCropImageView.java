package com.sk.weichat.emoa.ui.ucrop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.ucrop.callback.CropBoundsChangeListener;

/**
 * The image under the crop frame. It is moved with one finger and zoomed with two, and always
 * covers the crop rect; {@link #cropBitmap} cuts out what lies under that rect.
 */
public class GestureCropImageView extends AppCompatImageView {

    /**
     * How far the image may be zoomed beyond the scale at which it just covers the crop rect.
     */
    private static final float MAX_SCALE_MULTIPLIER = 10f;

    private final Matrix imageMatrix = new Matrix();
    private final RectF cropRect = new RectF();
    private Bitmap bitmap;
    /**
     * Width over height of the crop area; 0 means the image's own ratio.
     */
    private float targetAspectRatio;
    private CropBoundsChangeListener cropBoundsChangeListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                keepCovering();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                imageMatrix.postTranslate(-distanceX, -distanceY);
                keepCovering();
                return true;
            }
        });
    }

    /**
     * Reads the aspect ratio from the UCropView's attributes.
     */
    public void processStyledAttributes(@NonNull TypedArray a) {
        float x = a.getFloat(R.styleable.ucrop_UCropView_ucrop_aspect_ratio_x, 0);
        float y = a.getFloat(R.styleable.ucrop_UCropView_ucrop_aspect_ratio_y, 0);
        targetAspectRatio = x == 0 || y == 0 ? 0 : x / y;
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        cropBoundsChangeListener = listener;
    }

    /**
     * Sets the crop area's ratio (0 for the image's own) and tells the listener.
     */
    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        notifyAspectRatio();
    }

    private void notifyAspectRatio() {
        float ratio = targetAspectRatio;
        if (ratio == 0 && bitmap != null) {
            ratio = (float) bitmap.getWidth() / bitmap.getHeight();
        }
        if (ratio > 0 && cropBoundsChangeListener != null) {
            cropBoundsChangeListener.onCropAspectRatioChanged(ratio);
        }
    }

    /**
     * The crop rect in view coordinates; the image is fitted to cover it.
     */
    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        fitImage();
    }

    /**
     * Moves the image so that its middle lies at the given point, as far as it still covers the
     * crop rect.
     */
    public void setCropCenter(float centerX, float centerY) {
        if (bitmap == null) {
            return;
        }
        RectF bounds = imageBounds();
        imageMatrix.postTranslate(centerX - bounds.centerX(), centerY - bounds.centerY());
        keepCovering();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        fitImage();
        notifyAspectRatio();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /**
     * The part of the image under the crop rect, scaled down to fit maxWidth by maxHeight when
     * those are above 0; null before an image is set.
     */
    public Bitmap cropBitmap(int maxWidth, int maxHeight) {
        if (bitmap == null || cropRect.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF source = new RectF(cropRect);
        inverse.mapRect(source);
        Rect area = new Rect();
        source.round(area);
        if (!area.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
        float scale = 1f;
        if (maxWidth > 0 && maxHeight > 0) {
            scale = Math.min(1f, Math.min((float) maxWidth / area.width(), (float) maxHeight / area.height()));
        }
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(area.width() * scale)),
                    Math.max(1, Math.round(area.height() * scale)), true);
        }
        return cropped;
    }

    private RectF imageBounds() {
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(bounds);
        return bounds;
    }

    /**
     * Scales the image to just cover the crop rect, centred on it.
     */
    private void fitImage() {
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        float scale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2,
                cropRect.centerY() - bitmap.getHeight() * scale / 2);
        setImageMatrix(imageMatrix);
    }

    /**
     * Keeps the zoom between covering the crop rect and MAX_SCALE_MULTIPLIER times that, and
     * leaves no gap between the image's edges and the crop rect.
     */
    private void keepCovering() {
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        float minScale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        RectF bounds = imageBounds();
        float scale = bounds.width() / bitmap.getWidth();
        if (scale < minScale || scale > minScale * MAX_SCALE_MULTIPLIER) {
            float target = scale < minScale ? minScale : minScale * MAX_SCALE_MULTIPLIER;
            imageMatrix.postScale(target / scale, target / scale, cropRect.centerX(), cropRect.centerY());
            bounds = imageBounds();
        }
        float dx = bounds.left > cropRect.left ? cropRect.left - bounds.left
                : bounds.right < cropRect.right ? cropRect.right - bounds.right : 0;
        float dy = bounds.top > cropRect.top ? cropRect.top - bounds.top
                : bounds.bottom < cropRect.bottom ? cropRect.bottom - bounds.bottom : 0;
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }
}
