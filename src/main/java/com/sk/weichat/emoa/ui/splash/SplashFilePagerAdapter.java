/*
 * A ViewPager adapter that builds one full-screen ImageView per file path and loads the file into
 * it with Glide. The pager asks for pages through instantiateItem and discards them through
 * destroyItem, so only the pages it keeps alive exist at any time.
 */
package com.sk.weichat.emoa.ui.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * The splash pages from the downloaded welcome images (file paths), one full-screen image each.
 */
public class SplashFilePagerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * The given list is held, not copied; getCount follows its size, so a change to it needs
     * notifyDataSetChanged.
     */
    private final List<String> paths;

    public SplashFilePagerAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object returned by instantiateItem is the view itself, so identity is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads the file in the background, so the page can show briefly before its image
        // appears.
        Glide.with(context).load(new File(paths.get(position))).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view created for this page, which is also its page object.
        container.removeView((View) object);
    }
}
