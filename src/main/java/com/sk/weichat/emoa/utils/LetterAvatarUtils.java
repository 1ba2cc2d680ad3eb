/*
 * Draws a square avatar bitmap that shows a name's first character in white on a colour chosen by
 * ImageLoadUtils.getLetterColor, and offers an uncached Glide load from a plain URL. Sizes are
 * given in dp and converted to pixels through ScreenUtils2.
 */
package com.sk.weichat.emoa.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class LetterAvatarUtils {

    /**
     * 不进行缓存加载图片
     */
    public static void loadImageWithoutCache(Context context, String imageUrl, ImageView imageView) {
        // Unlike ImageLoadUtils' loaders, this sends no cookie or user-agent headers.
        com.bumptech.glide.Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView);
    }

    /**
     * 创建文字头像
     *
     * @param context Context
     * @param name    String
     * @return Drawable
     */
    public static Drawable createLetterAvatar(Context context, String name) {
        // A null or empty name becomes a single space, so index 0 exists; the avatar then shows no
        // visible letter.
        if (name == null || name.isEmpty()) name = " ";
        // 获取首字母并转化为大写
        String letter = String.valueOf(name.toCharArray()[0]).toUpperCase();

        int color = ImageLoadUtils.getLetterColor(letter);
        // The bitmap is 40 dp square. The drawColor call below fills all of it with the letter
        // colour, so the result is a solid square with the letter on top.
        int tempSize = 40;  // 尺寸参数

        // 创建Bitmap
        Bitmap image = Bitmap.createBitmap(
                ScreenUtils2.dpToPx(context, tempSize),
                ScreenUtils2.dpToPx(context, tempSize),
                Bitmap.Config.ARGB_8888
        );
        // 创建画布并创建画笔
        Canvas canvas = new Canvas(image);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 一个圆
        canvas.drawCircle(
                ScreenUtils2.dpToPx(context, tempSize),
                ScreenUtils2.dpToPx(context, tempSize),
                ScreenUtils2.dpToPx(context, tempSize),
                paint
        );
        // 定义矩形
        Rect bounds = new Rect();
        // 设置画笔
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ScreenUtils2.dpToPx(context, 15));
        textPaint.setStrokeWidth(3);
        // 获取画笔的Bounds
        textPaint.getTextBounds(letter, 0, 1, bounds);
        // 给画布上色
        canvas.drawColor(color);
        // 既然是居中，那就测量一下
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // This baseline centres the text vertically: fm.top is negative, so subtracting it and
        // fm.bottom and halving puts the glyph's middle at the bitmap's middle. For a 120 px
        // square with top -40 and bottom 10, this gives (120 - 10 + 40) / 2 = 75.
        int y = (ScreenUtils2.dpToPx(context, tempSize) - fm.bottom - fm.top) / 2;
        // 写字
        textPaint.setTextAlign(Paint.Align.CENTER);
        // With CENTER alignment, x is the middle of the glyph, here 20 dp, which is half of 40 dp.
        canvas.drawText(letter, ScreenUtils2.dpToPx(context, tempSize / 2), y, textPaint);
        Drawable mDrawable = new BitmapDrawable(image);
        return mDrawable;
    }
}
