/*
 * Supplies the views of the activity_splash layout as final fields: a ViewPager, two texts, a
 * content layout and left and right relative layouts. There are no bindable variables. Inflate
 * creates the layout and bind wraps a root view that already contains it. Each short overload
 * passes the default binding component to the deprecated overload, which calls ViewDataBinding
 * with the activity_splash id. The subclass supplies the six views through the protected
 * constructor.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.R;

public abstract class SplashActivityBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout rightLayout;

    /**
     * Parameters run firstText, secondText, contentLayout, leftLayout, rightLayout, pager, unlike
     * the field order. firstText and secondText share a type, as do leftLayout and rightLayout, so
     * a swap would compile but bind the wrong view.
     */
    protected SplashActivityBinding(Object bindingComponent, View root, int localFieldCount
            , TextView firstText
            , TextView secondText
            , LinearLayout contentLayout
            , RelativeLayout leftLayout
            , RelativeLayout rightLayout
            , ViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.pager = pager;
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so a component installed there applies
        // here without the caller passing it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree that the caller must
        // attach, for example as an activity's content view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }

    public static SplashActivityBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashActivityBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when root was built from activity_splash.
        return (SplashActivityBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_splash);
    }
}
