/*
 * Static wrappers over Glide with animation turned off. loadImage sets no error image, while
 * loadFile and loadUrl show the given drawable resource when the load fails. All three load into
 * the view with the Glide request bound to the given context.
 */
package com.sk.weichat.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Pictures of chat files and chat backgrounds, from a local file or a URL.
 */
public final class FileImageLoader {

    private FileImageLoader() {
    }

    public static void loadImage(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).dontAnimate().into(imageView);
    }

    public static void loadFile(Context context, File file, int errorRes, ImageView imageView) {
        Glide.with(context).load(file).error(errorRes).dontAnimate().into(imageView);
    }

    public static void loadUrl(Context context, String url, int errorRes, ImageView imageView) {
        Glide.with(context).load(url).error(errorRes).dontAnimate().into(imageView);
    }
}
