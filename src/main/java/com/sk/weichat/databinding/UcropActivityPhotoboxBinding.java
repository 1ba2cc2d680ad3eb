/*
 * Gives typed access to the seven views of the ucrop_activity_photobox layout (an outer frame, a
 * crop button, an image, a title bar, a UCropView with its container, and a bottom bar), plus a
 * bindable click listener. Static factories inflate that layout or bind a view already inflated
 * from it. Short overloads add the default binding component and defer to deprecated overloads
 * that pass it on. The abstract setter leaves storing and applying the listener to a concrete
 * subclass, and the getter returns the field as it is.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.ucrop.view.UCropView;

public abstract class UcropActivityPhotoboxBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ShapeButton cropButton;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Typed as the app's own UCropView class, so any work on it goes through that class's API
     * rather than this binding.
     */
    @NonNull
    public final UCropView cropView;

    @NonNull
    public final FrameLayout cropContainer;

    @NonNull
    public final RelativeLayout bottomLayout;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Parameters map one-to-one onto the fields of the same name. The two FrameLayout parameters
     * share a type, so swapping them would compile yet mix up frameLayout and cropContainer.
     */
    protected UcropActivityPhotoboxBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout frameLayout, ShapeButton cropButton,
            ImageView photoImage, TitleBar titleBar, UCropView cropView, FrameLayout cropContainer,
            RelativeLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.cropButton = cropButton;
        this.photoImage = photoImage;
        this.titleBar = titleBar;
        this.cropView = cropView;
        this.cropContainer = cropContainer;
        this.bottomLayout = bottomLayout;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static UcropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UcropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true the view is also
        // added to it.
        return ViewDataBinding.<UcropActivityPhotoboxBinding>inflateInternal(inflater, R.layout.ucrop_activity_photobox, root, attachToRoot, component);
    }

    @NonNull
    public static UcropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UcropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the root is left unattached and its layout_ attributes are not
        // applied.
        return ViewDataBinding.<UcropActivityPhotoboxBinding>inflateInternal(inflater, R.layout.ucrop_activity_photobox, null, false, component);
    }

    public static UcropActivityPhotoboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UcropActivityPhotoboxBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view under the ucrop_activity_photobox layout id.
        return (UcropActivityPhotoboxBinding)bind(component, view, R.layout.ucrop_activity_photobox);
    }
}
