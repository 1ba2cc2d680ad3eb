/*
 * Base binding for the open_finger_login_activity layout. It holds a finger image, a Lottie
 * animation view and two text views, plus a bindable click listener whose setter is left to a
 * subclass. Every static inflate and bind method ends in inflateInternal or ViewDataBinding.bind
 * with that layout id. The overloads that take no component fill in DataBindingUtil's default
 * component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.sk.weichat.R;

public abstract class FingerLoginBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener listener;

    @NonNull
    public final AppCompatImageView fingerImage;

    @NonNull
    public final LottieAnimationView fingerLottie;

    @NonNull
    public final ShapeTextView openSuccess;

    @NonNull
    public final AppCompatTextView setResult;

    /**
     * Stores the views in the order the subclass passes them. _localFieldCount tells the base
     * class how many observable fields the subclass watches.
     */
    protected FingerLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageView fingerImage,
                                 LottieAnimationView fingerLottie,
                                 ShapeTextView openSuccess,
                                 AppCompatTextView setResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fingerImage = fingerImage;
        this.fingerLottie = fingerLottie;
        this.openSuccess = openSuccess;
        this.setResult = setResult;
    }

    /**
     * A subclass implements this. This class only declares the field and the getter.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return listener;
    }

    @NonNull
    public static FingerLoginBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The three-argument form calls the four-argument form with the default component, so both
        // inflate the same layout.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FingerLoginBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent,
                                             @Nullable Object component) {
        return inflateInternal(inflater,
                R.layout.open_finger_login_activity, parent, attachToParent, component);
    }

    @NonNull
    public static FingerLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FingerLoginBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // Passes a null parent and false for attach. The root is created without layout params
        // from a parent and is not added to any view group.
        return inflateInternal(inflater,
                R.layout.open_finger_login_activity, null, false, component);
    }

    public static FingerLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FingerLoginBinding bind(@NonNull View view,
                                          @Nullable Object component) {
        // Binds a view already inflated from open_finger_login_activity and casts the result to
        // this type.
        return (FingerLoginBinding) ViewDataBinding.bind(component, view, R.layout.open_finger_login_activity);
    }
}
