/*
 * Gives typed access to four views of R.layout.activity_login_problem, built either by inflating
 * that layout or by binding a view already inflated from it. All six static factories end in one
 * of two base-class calls: ViewDataBinding.inflateInternal for a new hierarchy, or
 * ViewDataBinding.bind for an existing one. The overloads without a component argument only supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The layout id
 * therefore appears in exactly three calls, and those three must change together.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * 登录问题
 */
public abstract class ActivityLoginProblemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Only stores the views it is handed, so the caller must pass them in this parameter order;
     * _localFieldCount goes to the base class unchanged.
     */
    protected ActivityLoginProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView titleText, ImageView iconImage, RelativeLayout contentLayout,
                                          RelativeLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static ActivityLoginProblemBinding inflate(@NonNull LayoutInflater inflater) {
        // The chain runs inflate(inflater), then inflate(inflater, default component), then
        // inflateInternal(..., null, false, ...), so the result has no parent and gets no layout
        // parameters from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends its layout parameters; with true, the inflated
        // view is also added to root.
        return ViewDataBinding.<ActivityLoginProblemBinding>inflateInternal(inflater, R.layout.activity_login_problem, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginProblemBinding>inflateInternal(inflater, R.layout.activity_login_problem, null, false, component);
    }

    public static ActivityLoginProblemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginProblemBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding class registered for this layout id.
        return (ActivityLoginProblemBinding) ViewDataBinding.bind(component, view, R.layout.activity_login_problem);
    }
}
