/*
 * Fills its bounds with a repeating pattern of slanted text. Each constructor renders one
 * RotatedTextDrawable into a bitmap of that drawable's intrinsic size and wraps the bitmap in a
 * BitmapShader that repeats in both directions. draw then paints a single rectangle with that
 * shader, so the text tiles across however large an area the drawable is given. The overridden
 * setBounds keeps a float copy of the bounds, which draw reads.
 */
package com.sk.weichat.emoa.widget.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class TiledTextDrawable extends Drawable {
    private RotatedTextDrawable drawable;
    private RectF bounds;
    private Paint paint;
    private BitmapShader shader;
    private String text;

    public TiledTextDrawable(String text) {
        drawable = new RotatedTextDrawable(text);
        bounds = new RectF();
        int actualWidth = drawable.getIntrinsicWidth();
        int actualHeight = drawable.getIntrinsicHeight();
        // The intrinsic size is at least 180 in each direction because RotatedTextDrawable adds a
        // fixed padding, so createBitmap gets positive dimensions even for empty text.
        Bitmap bitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, actualWidth, actualHeight);
        drawable.draw(canvas);
        // REPEAT on both axes makes the tile wrap: a 353 by 280 tile fills a 1000-pixel-wide area
        // as two full copies plus part of a third.
        shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
    }

    @Override
    public void draw(Canvas canvas) {
        // The rectangle runs from the canvas origin to the recorded right and bottom edges, and
        // the shader tiles from that same origin.
        canvas.drawRect(0, 0, bounds.right, bounds.bottom, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Affects the whole pattern, background and text alike, since everything is painted
        // through this one shader paint.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    /**
     * Same steps as the one-argument constructor; only the arguments passed on to
     * RotatedTextDrawable differ.
     */
    public TiledTextDrawable(String text, int color) {
        drawable = new RotatedTextDrawable(text,color);
        bounds = new RectF();
        int actualWidth = drawable.getIntrinsicWidth();
        int actualHeight = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, actualWidth, actualHeight);
        drawable.draw(canvas);
        shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
    }

    public TiledTextDrawable(String text,int textColor, int backGroundColor) {
        drawable = new RotatedTextDrawable(text,textColor,backGroundColor);
        bounds = new RectF();
        int actualWidth = drawable.getIntrinsicWidth();
        int actualHeight = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, actualWidth, actualHeight);
        drawable.draw(canvas);
        shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
    }

    public TiledTextDrawable(String text, int textColor, int textSize, int backGroundColor) {
        drawable = new RotatedTextDrawable(text,textColor,textSize,backGroundColor);
        bounds = new RectF();
        int actualWidth = drawable.getIntrinsicWidth();
        int actualHeight = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, actualWidth, actualHeight);
        drawable.draw(canvas);
        shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
        super.setBounds(left, top, right, bottom);
    }
}
