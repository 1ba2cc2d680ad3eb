package com.sk.weichat.helper;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sk.weichat.emoa.utils.ImageLoadUtils;
import com.sk.weichat.emoa.utils.LetterAvatarUtils;

/**
 * Loads person and group avatars; a letter avatar made from the name shows until the image arrives
 * and stays when there is none.
 */
public class AvatarLoader {

    private static final AvatarLoader INSTANCE = new AvatarLoader();

    public static AvatarLoader getInstance() {
        return INSTANCE;
    }

    public String getAvatarUrl(String userId) {
        return ImageLoadUtils.getPhotoUrl(userId);
    }

    /**
     * Any picture of the office server by URL (an attachment's thumbnail), with the session cookie.
     */
    public void load(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(ImageLoadUtils.buildGlideUrl(url))
                .into(imageView);
    }

    public void displayAvatar(String userId, ImageView imageView, String name) {
        if (imageView == null) {
            return;
        }
        Drawable letter = LetterAvatarUtils.createLetterAvatar(imageView.getContext(), name);
        if (TextUtils.isEmpty(userId)) {
            imageView.setImageDrawable(letter);
            return;
        }
        Glide.with(imageView.getContext())
                .load(ImageLoadUtils.buildGlideUrl(getAvatarUrl(userId)))
                .placeholder(letter)
                .error(letter)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * A group's own photo when it has one, else the letter avatar of its name. The type (the IM
     * group type) does not change how the picture is drawn.
     */
    public void displayGroupAvatar(String url, int type, ImageView imageView, String name) {
        if (imageView == null) {
            return;
        }
        Drawable letter = LetterAvatarUtils.createLetterAvatar(imageView.getContext(), name);
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(letter);
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(letter)
                .error(letter)
                .dontAnimate()
                .into(imageView);
    }
}
