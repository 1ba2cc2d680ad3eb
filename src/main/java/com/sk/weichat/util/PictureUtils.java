/*
 * Rotates a photo file upright according to its EXIF orientation tag and overwrites the same path
 * with the rotated JPEG; any exception is logged rather than thrown.
 */
package com.sk.weichat.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import android.media.ExifInterface;

import com.sk.weichat.AppLog;

import java.io.FileOutputStream;

public final class PictureUtils {

    private PictureUtils() {
    }

    /**
     * Turns a photo upright by its EXIF orientation and writes it back in place.
     */
    public static void handlePicture(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations are handled; mirrored or missing orientations map to
            // 0 and leave the file untouched.
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degrees == 0) {
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                return;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Bitmap.compress writes no EXIF data, so the new file carries no orientation tag that
            // could make a viewer rotate it again.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The file is opened for writing only after decoding and rotating succeeded, because
            // opening it truncates the original.
            try (FileOutputStream out = new FileOutputStream(path)) {
                rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            AppLog.error("图片处理失败", e);
        }
    }
}
