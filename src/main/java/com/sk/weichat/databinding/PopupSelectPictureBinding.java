/*
 * Abstract binding base for the popup_select_picture layout: three TextViews (camera, album,
 * cancel) and one bindable click listener. setClickListener is left to a concrete subclass, and
 * getClickListener just returns the stored mClickListener. The inflate and bind overloads all
 * reach ViewDataBinding on R.layout.popup_select_picture. The short forms fill in
 * DataBindingUtil's default component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class PopupSelectPictureBinding extends ViewDataBinding {

    @NonNull
    public final TextView albumText;

    @NonNull
    public final TextView cameraText;

    @NonNull
    public final TextView cancelText;

    /**
     * A single listener field. It is null until a subclass setter assigns it.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The parameter order (camera, album, cancel) differs from the field declaration order. All
     * three share the TextView type, so a swapped argument still compiles but binds the wrong
     * view.
     */
    protected PopupSelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cameraText, TextView albumText, TextView cancelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraText = cameraText;
        this.albumText = albumText;
        this.cancelText = cancelText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static PopupSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the inflated root to parent. false only uses parent to resolve
        // layout parameters.
        return ViewDataBinding.<PopupSelectPictureBinding>inflateInternal(inflater,
            R.layout.popup_select_picture, parent, attachToParent, component);
    }


    @NonNull
    public static PopupSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false: the root is created detached.
        return ViewDataBinding.<PopupSelectPictureBinding>inflateInternal(inflater,
            R.layout.popup_select_picture, null, false, component);
    }

    public static PopupSelectPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupSelectPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result of bind for a view expected to come from popup_select_picture.
        return (PopupSelectPictureBinding) ViewDataBinding.<PopupSelectPictureBinding>bind(component, view
            , R.layout.popup_select_picture);
    }
}
