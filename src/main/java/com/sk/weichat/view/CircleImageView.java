/*
 * An image view that clips its drawing to the largest circle centered in it while round is on (the
 * default), and draws normally otherwise.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image cut to a circle (or shown square when not round).
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Reused on every draw, so onDraw allocates no new path.
     */
    private final Path clip = new Path();
    private boolean round = true;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRound(boolean round) {
        this.round = round;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before layout the size is zero, so the image is drawn unclipped.
        if (round && getWidth() > 0 && getHeight() > 0) {
            clip.reset();
            // The radius is half the shorter side: a 100 by 60 view gets a circle of radius 30
            // centered at (50, 30), which cuts off the sides.
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
            // save and restore limit the clip to the image, so later drawing on the same canvas is
            // not clipped.
            canvas.save();
            canvas.clipPath(clip);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
