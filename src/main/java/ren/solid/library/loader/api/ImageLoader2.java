package ren.solid.library.loader.api;

import android.content.Context;

import ren.solid.library.http.request.ImageRequest;

/**
 * ImageLoader用于图片的加载
 */
public interface ImageLoader2 {
    /**
     * 根据url加载
     *
     * @param request request
     */
    void load(ImageRequest request);

    /**
     * 根据url加载
     *
     * @param request request
     */
    void load(Context context, ImageRequest request);
}
