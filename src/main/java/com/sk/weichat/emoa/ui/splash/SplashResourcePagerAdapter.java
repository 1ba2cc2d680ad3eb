/*
 * The same paging as the file-based splash adapter, but each page shows a drawable resource set
 * directly on a new full-screen ImageView. Pages are created and removed as the ViewPager asks.
 */
package com.sk.weichat.emoa.ui.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The splash pages from drawable resources (the guide pages of a first install), one full-screen
 * image each.
 */
public class SplashResourcePagerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Resource ids, held as given; the page count follows this list's size.
     */
    private final List<Integer> images;

    public SplashResourcePagerAdapter(Context context, List<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's object is its ImageView, so the view and the object are compared by
        // identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // setImageResource decodes the drawable at once on the main thread, unlike a Glide load.
        imageView.setImageResource(images.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Takes out the ImageView added for this page when the pager discards it.
        container.removeView((View) object);
    }
}
