/*
 * Exposes the views of R.layout.one_key_singin_activity: title, hint, login, other-login and
 * agreement texts, a logo image and a ShapeButton for submitting. It also carries one bindable
 * click listener. Callers obtain an instance from the static inflate or bind methods, which end in
 * ViewDataBinding with the caller's component or DataBindingUtil's default, then supply the
 * listener through setClickListener.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.sk.weichat.R;

public abstract class OneKeySinginActivityBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final AppCompatTextView loginText;

    @NonNull
    public final AppCompatTextView otherLoginText;

    @NonNull
    public final AppCompatTextView agreementText;

    /**
     * A ShapeButton from the com.hjq.shape library rather than a platform Button, so its shape
     * styling comes from that library's view.
     */
    @NonNull
    public final ShapeButton submitButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView titleText;

    /**
     * Three AppCompatTextViews and two TextViews are matched purely by position, in an order
     * unlike the field declarations; moving same-typed parameters would compile and bind the wrong
     * views.
     */
    protected OneKeySinginActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleText, AppCompatTextView loginText, AppCompatTextView otherLoginText, ShapeButton submitButton, ImageView logoImage, AppCompatTextView agreementText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.loginText = loginText;
        this.otherLoginText = otherLoginText;
        this.submitButton = submitButton;
        this.logoImage = logoImage;
        this.agreementText = agreementText;
        this.hintText = hintText;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Abstract; passing the listener on to the views is left to the concrete binding, and
     * getClickListener returns the value last set.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static OneKeySinginActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OneKeySinginActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<OneKeySinginActivityBinding>inflateInternal(inflater, R.layout.one_key_singin_activity, root, attachToRoot, component);
    }

    @NonNull
    public static OneKeySinginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OneKeySinginActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Detached inflation with no parent.
        return ViewDataBinding.<OneKeySinginActivityBinding>inflateInternal(inflater, R.layout.one_key_singin_activity, null, false, component);
    }

    public static OneKeySinginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OneKeySinginActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from one_key_singin_activity.
        return (OneKeySinginActivityBinding)bind(component, view, R.layout.one_key_singin_activity);
    }
}
