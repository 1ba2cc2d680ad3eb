package com.sk.weichat.luo.camfilter.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import com.sk.weichat.emoa.utils.FileUtils;

import java.io.File;

/**
 * Crops an image to a square with the system's crop screen.
 */
public class ImageCropUtils {

    /**
     * Starts the crop of {@code source}; the result comes back to the activity under
     * {@code requestCode}. The crop is written to {@code output}, or from Android 11 on to
     * FileUtils.cropOutputUri, which FileUtils.createImageFile set for that file.
     */
    public static void startCrop(Activity activity, File output, Uri source, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 256);
        intent.putExtra("outputY", 256);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("output", Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? FileUtils.cropOutputUri : Uri.fromFile(output));
        activity.startActivityForResult(intent, requestCode);
    }
}
