package com.sk.weichat.util;

import android.graphics.BitmapFactory;

public final class ImageSizeUtil {

    private ImageSizeUtil() {
    }

    /**
     * {width, height} of an image file, without decoding its pixels; {0, 0} when unreadable.
     */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }
}
