/*
 * Connects Glide to the image picker's ImageLoader: previews bypass the memory cache, grid
 * thumbnails are center-cropped with no fade-in, and clearing empties Glide's memory cache through
 * the application context.
 */
package com.sk.weichat.emoa.utils;

import android.widget.ImageView;

import com.lcw.library.imagepicker.utils.ImageLoader;
import com.sk.weichat.app.common.AppGlobals;

/**
 * 图片加载器
 */

public class GlideLoader implements ImageLoader {

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        com.bumptech.glide.Glide.with(imageView.getContext()).load(imagePath).skipMemoryCache(true).into(imageView);
    }

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        com.bumptech.glide.Glide.with(imageView.getContext()).load(imagePath).centerCrop().dontAnimate().into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        com.bumptech.glide.Glide.get(AppGlobals.getApp()).clearMemory();
    }
}
