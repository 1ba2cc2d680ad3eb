/*
 * Builds authenticated download URLs for user photos and platform logos, loads images into views
 * with Glide under several caching policies, picks an avatar colour from a name's first letter,
 * and renders drawables into bitmaps. URLs built through buildGlideUrl carry the session cookie
 * and the app's user agent, so downloads that need a logged-in session work. Both colour methods
 * share one six-colour mapping keyed by the first letter of the name's initials.
 */
package com.sk.weichat.emoa.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.app.common.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageLoadUtils {

    /**
     * The cookie and user agent are read when this is called, so a URL built before the session
     * changes keeps the old cookie.
     */
    public static GlideUrl buildGlideUrl(String imageUrl) {
        return new GlideUrl(
                imageUrl,
                new com.bumptech.glide.load.model.LazyHeaders.Builder()
                        .addHeader("Cookie", AppGlobals.sessionCookie)
                        .addHeader("User-Agent", MyApplication.getUserAgent())
                        .build()
        );
    }

    public static String getPhotoUrl(String userId) {
        // Ids are concatenated as given, so they must already be safe to place in a query string.
        return AppConfig.apiBaseUrl + "base/user/download?id=" + userId + "&dataField=photoData&nameField=photoName&disabledDefault=1";
    }

    public static GlideUrl getLogoGlideUrl(String id) {
        return buildGlideUrl(getLogoUrl(id));
    }

    public static String getLogoUrl(String id) {
        return AppConfig.apiBaseUrl + "cloud/platform/download?id=" + id + "&dataField=logoFileData&nameField=logoFileName";
    }

    public static GlideUrl getPhotoGlideUrl(String userId) {
        return buildGlideUrl(getPhotoUrl(userId));
    }

    /**
     * 获取首字母的颜色
     *
     * @param letter String
     * @return Integer
     */
    public static int getLetterColorIndex(String letter) {
        // Colours cycle through the alphabet by letter position mod 6: a, g, m, s, y (positions 0,
        // 6, 12, 18, 24) get the first colour, b, h, n, t, z the second, and so on. f, l, r, x and
        // initials starting with any other character, including an empty result, fall to the last
        // colour. The check is case-sensitive against lowercase letters. The ARGB value itself is
        // returned, for example "s" gives 0xFF53A8FF.
        letter = PinyinUtils.getInitials(letter);
        int color;
        List<Integer> colorList = new ArrayList<>();
        colorList.add(0xFF53A8FF); // 蓝
        colorList.add(0xFF46C57D); // 绿
        colorList.add(0xFF2CC0C4); // 青
        colorList.add(0xFFF78384); // 红
        colorList.add(0xFFF5953C); // 橙
        colorList.add(0xFF239FEC); // 深蓝

        if (letter.startsWith("a") || letter.startsWith("g") || letter.startsWith("m")
                || letter.startsWith("s") || letter.startsWith("y")) {
            color = colorList.get(0); // 蓝色
        } else if (letter.startsWith("b") || letter.startsWith("h") || letter.startsWith("n")
                || letter.startsWith("t") || letter.startsWith("z")) {
            color = colorList.get(1); // 绿色
        } else if (letter.startsWith("c") || letter.startsWith("i") || letter.startsWith("o")
                || letter.startsWith("u")) {
            color = colorList.get(2); // 青色
        } else if (letter.startsWith("d") || letter.startsWith("j") || letter.startsWith("p")
                || letter.startsWith("v")) {
            color = colorList.get(3); // 红色
        } else if (letter.startsWith("e") || letter.startsWith("k") || letter.startsWith("q")
                || letter.startsWith("w")) {
            color = colorList.get(4); // 橙色
        } else {
            color = colorList.get(5); // 深蓝色
        }

        return color;
    }

    /**
     * 获取首字母的颜色
     *
     * @param letter String
     * @return Integer
     */
    public static int getLetterColor(String letter) {
        // Uses the same mapping as getLetterColorIndex, but through hex strings decoded by
        // Color.parseColor, so it yields the same int; for example "b" gives #46C57D, which is
        // 0xFF46C57D.
        letter = PinyinUtils.getInitials(letter);
        String color;
        List<String> colorList = new ArrayList<>();
        colorList.add("#53A8FF"); // 蓝
        colorList.add("#46C57D"); // 绿
        colorList.add("#2CC0C4"); // 青
        colorList.add("#F78384"); // 红
        colorList.add("#F5953C"); // 橙
        colorList.add("#239FEC"); // 深蓝

        if (letter.startsWith("a") || letter.startsWith("g") || letter.startsWith("m")
                || letter.startsWith("s") || letter.startsWith("y")) {
            color = colorList.get(0); // 蓝色
        } else if (letter.startsWith("b") || letter.startsWith("h") || letter.startsWith("n")
                || letter.startsWith("t") || letter.startsWith("z")) {
            color = colorList.get(1); // 绿色
        } else if (letter.startsWith("c") || letter.startsWith("i") || letter.startsWith("o")
                || letter.startsWith("u")) {
            color = colorList.get(2); // 青色
        } else if (letter.startsWith("d") || letter.startsWith("j") || letter.startsWith("p")
                || letter.startsWith("v")) {
            color = colorList.get(3); // 红色
        } else if (letter.startsWith("e") || letter.startsWith("k") || letter.startsWith("q")
                || letter.startsWith("w")) {
            color = colorList.get(4); // 橙色
        } else {
            color = colorList.get(5); // 深蓝色
        }

        return Color.parseColor(color);
    }

    /**
     * 显示占位图
     *
     * @param imageView ImageView
     * @param imageUrl  String
     */
    public static void loadUrlWithPlaceholder(Context context, String imageUrl, ImageView imageView) {
        // Requests carry the session headers, and the loading image shows until the download
        // finishes.
        com.bumptech.glide.Glide.with(context).load(buildGlideUrl(imageUrl)).placeholder(R.mipmap.bg_loading).dontAnimate().into(imageView);
    }

    /**
     * 加载用户头像，不使用缓存。
     */
    public static void loadUserAvatar(Context context, String imageUrl, ImageView imageView) {
        // Only the cookie is sent, without the user agent. Disk and memory caches are both
        // skipped, so an avatar changed on the server shows on the next load, at the cost of a
        // download each time. The default avatar covers both loading and failure.
        GlideUrl glideUrl = new GlideUrl(imageUrl, new com.bumptech.glide.load.model.LazyHeaders.Builder()
                .addHeader("Cookie", AppGlobals.sessionCookie)
                .build()
        );
        com.bumptech.glide.Glide.with(context).load(glideUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .error(R.drawable.ic_user_default_image).placeholder(R.drawable.ic_user_default_image).into(imageView);
    }

    public static void loadResourceImage(Context context, int resourceId, ImageView imageView) {
        // Integer.valueOf selects Glide's resource-id overload of load.
        com.bumptech.glide.Glide.with(context).load(Integer.valueOf(resourceId)).centerCrop().placeholder(R.mipmap.bg_loading).into(imageView);
    }

    /**
     * 不进行缓存加载图片
     */
    public static void loadFileImage(Context context, File file, ImageView imageView) {
        // Skipping both caches makes a file rewritten at the same path load fresh.
        com.bumptech.glide.Glide.with(context).load(file).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // 取drawable的固有宽高
        int height = drawable.getIntrinsicHeight();
        // The drawable must report a positive intrinsic width and height, because drawables
        // without one report -1 and createBitmap rejects that size. setBounds is needed because a
        // drawable paints only inside its bounds. RGB_565 uses 2 bytes per pixel, half of
        // ARGB_8888, and is chosen only when the drawable has no transparency.
        int width = drawable.getIntrinsicWidth();

        // 设置drawable的边界
        drawable.setBounds(0, 0, width, height);

        // 不透明时使用RGB_565，否则使用ARGB_8888
        Bitmap.Config config =
                drawable.getOpacity() != PixelFormat.OPAQUE
                        ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565;

        // 按config创建Bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);

        // 绘制一个新的图像
        drawable.draw(canvas);

        return bitmap;
    }
}
