package com.sk.weichat.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.sk.weichat.emoa.utils.ImageLoadUtils;
import com.sk.weichat.emoa.utils.LetterAvatarUtils;
import com.sk.weichat.util.NameUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Avatars of users and groups: the photo from the server, with the name's letters on a colour
 * while it loads or when there is none. refresh(userId) makes the next load fetch the photo again.
 */
public class AvatarLoader {

    private static final AvatarLoader INSTANCE = new AvatarLoader();
    private static final Map<String, Long> versions = new ConcurrentHashMap<>();

    private AvatarLoader() {
    }

    public static AvatarLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The user's avatar changed: the next load fetches it again.
     */
    public static void refresh(String userId) {
        if (userId != null) {
            versions.put(userId, System.currentTimeMillis());
        }
    }

    public String getAvatarUrl(String userId) {
        return ImageLoadUtils.getPhotoUrl(userId);
    }

    private static Drawable letters(Context context, String name) {
        return LetterAvatarUtils.createLetterAvatar(context, NameUtils.getShortName(name));
    }

    public void displayAvatar(String userId, ImageView imageView, String name) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        Drawable placeholder = letters(context, name);
        if (TextUtils.isEmpty(userId)) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        Long version = versions.get(userId);
        Glide.with(context).load(ImageLoadUtils.getPhotoGlideUrl(userId))
                .signature(new StringSignature(userId + "@" + (version == null ? 0 : version)))
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(placeholder)
                .error(placeholder)
                .dontAnimate()
                .into(imageView);
    }

    public void displayAvatar(String userId, ImageView imageView) {
        displayAvatar(userId, imageView, userId);
    }

    /**
     * The order of a chat bubble: the sender's name first.
     */
    public void displayAvatar(String name, String userId, ImageView imageView, boolean thumb) {
        displayAvatar(userId, imageView, name);
    }

    public void displayAvatarWithName(String userId, ImageView imageView, String name) {
        displayAvatar(userId, imageView, name);
    }

    public void display(String userId, ImageView imageView, String name) {
        displayAvatar(userId, imageView, name);
    }

    public void load(String userId, ImageView imageView, String name) {
        displayAvatar(userId, imageView, name);
    }

    public void loadAvatar(String userId, ImageView imageView, String name) {
        displayAvatar(userId, imageView, name);
    }

    /**
     * A group's avatar: its photo when it has one, else the name's letters.
     */
    public void displayGroup(String photoUrl, int groupType, ImageView imageView, String name) {
        if (imageView == null) {
            return;
        }
        Drawable placeholder = letters(imageView.getContext(), name);
        if (TextUtils.isEmpty(photoUrl)) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        Glide.with(imageView.getContext()).load(photoUrl).placeholder(placeholder).error(placeholder)
                .dontAnimate().into(imageView);
    }

    public void displayGroupAvatar(String photoUrl, int groupType, ImageView imageView, String name) {
        displayGroup(photoUrl, groupType, imageView, name);
    }

    public void load(String photoUrl, int groupType, ImageView imageView, String name) {
        displayGroup(photoUrl, groupType, imageView, name);
    }

    /**
     * A group member's bubble avatar inside the group roomJid: the member's letters.
     */
    public void displayGroupAvatar(String roomJid, ImageView imageView, String name) {
        displayGroup(null, 0, imageView, name);
    }

    /**
     * A plain picture by URL.
     */
    public void displayImage(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).dontAnimate().into(imageView);
    }

    public void load(ImageView imageView, String url) {
        displayImage(url, imageView);
    }
}
