package com.sk.weichat.helper;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sk.weichat.emoa.utils.ImageLoadUtils;
import com.sk.weichat.emoa.utils.LetterAvatarUtils;

/**
 * Loads pictures from the office server into image views, with the session cookie: any image by
 * URL, or a user's photo by id with the first letter of the name while it loads or when it has
 * none.
 */
public final class AvatarLoader {
    private static final AvatarLoader INSTANCE = new AvatarLoader();

    private AvatarLoader() {
    }

    public static AvatarLoader getInstance() {
        return INSTANCE;
    }

    public void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(ImageLoadUtils.buildGlideUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    public void displayAvatar(String userId, ImageView imageView, String name) {
        Drawable letter = LetterAvatarUtils.createLetterAvatar(imageView.getContext(), name);
        Glide.with(imageView.getContext())
                .load(ImageLoadUtils.getPhotoGlideUrl(userId))
                .placeholder(letter)
                .error(letter)
                .dontAnimate()
                .into(imageView);
    }
}
