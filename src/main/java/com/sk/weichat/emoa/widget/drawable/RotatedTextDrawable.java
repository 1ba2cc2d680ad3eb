/*
 * Draws one line of text turned counterclockwise by a fixed angle over a background fill, with an
 * intrinsic width and height that fit the slanted text plus a margin. Each constructor assigns its
 * fields and then calls measure, which builds the paint and the bounding box. After that, draw,
 * the intrinsic size getters, setAlpha and setColorFilter all read those two objects.
 */
package com.sk.weichat.emoa.widget.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

public class RotatedTextDrawable extends Drawable {
    private TextPaint paint;
    private RectF bounds;
    private String text;
    private int textColor = 0xfff8e1e2;
    private int backgroundColor = 0xffffff;
    private int textSize = 40;
    private int angle = 30;
    private static final int PADDING = 180;
    public RotatedTextDrawable(String t) {
        this.text = t;
        measure();
    }

    /**
     * Must run after the fields are assigned, since it reads text, textSize, textColor and angle,
     * and it is the only place paint and bounds are created. Width is the text's horizontal run
     * after rotation plus PADDING, and height is its vertical rise plus PADDING. For example,
     * 200px of text at 30 degrees gives about 173 + 180 = 353 by 100 + 180 = 280. Empty text still
     * yields 180 by 180.
     */
    private void measure() {
        paint = new TextPaint();
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        float textLength = paint.measureText(text, 0, text.length());
        Rect tb = new Rect();
        paint.getTextBounds(text, 0, text.length(), tb);
        bounds = new RectF();
        bounds.set(0, 0, (float) (textLength * Math.cos(Math.toRadians(angle))) + PADDING, (float) (textLength * Math.sin(Math.toRadians(angle))) + PADDING);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.drawColor(backgroundColor);
        // Rotates about the centre of the measured box, and in the rotated frame the text starts
        // marginLeft pixels right of the box's left edge, on a baseline through that centre.
        canvas.translate(bounds.width() / 2, bounds.height() / 2);
        int marginLeft = 90;
        canvas.rotate(-angle);
        canvas.drawText(text, marginLeft - bounds.width() / 2, 0, paint);
        canvas.restore();
    }

    public RotatedTextDrawable(String t, int textColor) {
        this.text = t;
        this.textColor = textColor;
        measure();
    }

    public RotatedTextDrawable(String t, int textColor, int backgroundColor) {
        this.text = t;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        measure();
    }

    public RotatedTextDrawable(String t, int textColor, int textSize, int backgroundColor) {
        this.text = t;
        this.textColor = textColor;
        this.textSize = textSize;
        this.backgroundColor = backgroundColor;
        measure();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) bounds.height();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) bounds.width();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
