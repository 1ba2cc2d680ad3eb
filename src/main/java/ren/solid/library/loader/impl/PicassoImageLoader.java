/*
 * Loads an ImageRequest's URL into its target view through Picasso, showing the request's
 * placeholder until the image arrives.
 */
package ren.solid.library.loader.impl;

import android.content.Context;

import com.squareup.picasso.Picasso;

import ren.solid.library.SolidApplication;
import ren.solid.library.http.request.ImageRequest;
import ren.solid.library.loader.api.ImageLoader2;

/**
 * Picasso image loader
 */
public class PicassoImageLoader implements ImageLoader2 {
    @Override
    public void load(ImageRequest request) {
        // This overload takes its Context from SolidApplication.getInstance(), so it depends on
        // that instance being available when it is called.
        Picasso.with(SolidApplication.getInstance()).load(
                request.getUrl()).placeholder(request.getPlaceholder()).into(request.getTarget());
    }

    @Override
    public void load(Context context, ImageRequest request) {
        // Same chain as the other overload, but it uses the caller's Context for Picasso.
        Picasso.with(context).load(
                request.getUrl()).placeholder(request.getPlaceholder()).into(request.getTarget());
    }
}
