/*
 * Gives typed access to the views of the album_item layout: a badge image, a cover image and a
 * title text. Every static factory ends in ViewDataBinding with R.layout.album_item, either
 * inflating the layout or wrapping a view already inflated from it. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * ones. A concrete subclass finds the views and passes them to the protected constructor, which
 * keeps them in final fields for callers to read.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class AlbumItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView albumBadge;
    @NonNull
    public final AppCompatImageView albumCover;
    @NonNull
    public final AppCompatTextView albumTitle;

    /**
     * Stores the views supplied by a subclass; the component, root and local field count go to the
     * base class unchanged.
     */
    protected AlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,AppCompatImageView albumBadge, AppCompatImageView albumCover,
        AppCompatTextView albumTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumBadge = albumBadge;
        this.albumCover = albumCover;
        this.albumTitle = albumTitle;
    }
    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlbumItemBinding>inflateInternal(inflater, R.layout.album_item, root, attachToRoot, component);
    }
    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root has no parent and the
        // caller must add it to a view tree itself.
        return ViewDataBinding.<AlbumItemBinding>inflateInternal(inflater, R.layout.album_item, null, false, component);
    }
    public static AlbumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning a binding for album_item, so the view must
        // come from that layout.
        return (AlbumItemBinding)bind(component, view, R.layout.album_item);
    }
}
