package com.sk.weichat.util;

import android.graphics.BitmapFactory;

/**
 * Reads an image file's size without decoding its pixels.
 */
public final class ImageSizeUtil {

    private ImageSizeUtil() {
    }

    /** {width, height} in pixels; {-1, -1} when the file is no image. */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
