/*
 * Holds eight views of item_web_apps_more: a divider, four AppCompatImageView icons, a
 * RelativeLayout container, a label TextView and an arrow icon. Every binding comes from one of
 * two base-class calls, each tied to R.layout.item_web_apps_more: ViewDataBinding.inflateInternal
 * for a new hierarchy, or ViewDataBinding.bind for an existing view. The public overloads without
 * a component only add DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * 更多网页应用条目
 */
public abstract class ItemWebAppsMoreBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods apply to the divider without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final AppCompatImageView iconFour;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final AppCompatImageView arrowIcon;

    /**
     * Five of the eight view parameters are AppCompatImageView. Swapping two of them still
     * compiles but points the fields at the wrong icons, so the caller must keep this exact order.
     */
    protected ItemWebAppsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
                                     AppCompatImageView iconOne, AppCompatImageView iconTwo,
                                     AppCompatImageView iconThree, AppCompatImageView iconFour,
                                     RelativeLayout container, TextView labelText,
                                     AppCompatImageView arrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.container = container;
        this.labelText = labelText;
        this.arrowIcon = arrowIcon;
    }

    @NonNull
    public static ItemWebAppsMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component-only overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWebAppsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWebAppsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new row is added to root at once; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemWebAppsMoreBinding>inflateInternal(inflater, R.layout.item_web_apps_more, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemWebAppsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWebAppsMoreBinding>inflateInternal(inflater, R.layout.item_web_apps_more, null, false, component);
    }

    public static ItemWebAppsMoreBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWebAppsMoreBinding bindView(@NonNull View view, @Nullable Object component) {
        // Casts the result of bind; it is meant for a view inflated from item_web_apps_more.
        return (ItemWebAppsMoreBinding) ViewDataBinding.bind(component, view, R.layout.item_web_apps_more);
    }
}
