/*
 * Gives typed access to a popup's title, cancel and confirm texts plus a bindable click listener.
 * Static factories inflate popup_plan_delete_option or bind a view already inflated from it. Short
 * overloads supply the default binding component and forward to deprecated overloads that pass it
 * on. Storing and applying the listener is left to a concrete subclass through the abstract
 * setter, and the getter returns the field unchanged.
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

public abstract class PopupPlanDeleteOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    /**
     * Null until assigned, so a caller that reads getClickListener before any setter call gets
     * null.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected PopupPlanDeleteOptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, TextView cancelText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static PopupPlanDeleteOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPlanDeleteOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root supplies layout params when given; attachToRoot decides whether the view is also
        // added to it.
        return ViewDataBinding.<PopupPlanDeleteOptionBinding>inflateInternal(inflater, R.layout.popup_plan_delete_option, root, attachToRoot, component);
    }

    @NonNull
    public static PopupPlanDeleteOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPlanDeleteOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the view stays unattached and its layout_ attributes are not
        // turned into params; whatever container shows it must size it.
        return ViewDataBinding.<PopupPlanDeleteOptionBinding>inflateInternal(inflater, R.layout.popup_plan_delete_option, null, false, component);
    }

    public static PopupPlanDeleteOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupPlanDeleteOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view under the popup_plan_delete_option layout id.
        return (PopupPlanDeleteOptionBinding)bind(component, view, R.layout.popup_plan_delete_option);
    }
}
