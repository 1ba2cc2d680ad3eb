/*
 * Exposes three views of the item_remind_custom layout: a title TextView, a RelativeLayout
 * container and an ImageView. A binding is made either by inflating the layout through
 * ViewDataBinding.inflateInternal, or by attaching to an already inflated view through
 * ViewDataBinding.bind. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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
 * 自定义提醒条目
 */
public abstract class ItemRemindCustomBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView iconImage;

    /**
     * The caller passes the three views by position as titleText, container, iconImage; nothing
     * checks them beyond their declared types.
     */
    protected ItemRemindCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
                                      RelativeLayout container, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.iconImage = iconImage;
    }

    @NonNull
    public static ItemRemindCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component-only overload, which inflates with root null and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRemindCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRemindCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // The layout id here must name the same layout as the other two base-class calls, because
        // bindView casts to this class.
        return ViewDataBinding.<ItemRemindCustomBinding>inflateInternal(inflater, R.layout.item_remind_custom, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRemindCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRemindCustomBinding>inflateInternal(inflater, R.layout.item_remind_custom, null, false, component);
    }

    public static ItemRemindCustomBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRemindCustomBinding bindView(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind; the view passed in should come from
        // item_remind_custom.
        return (ItemRemindCustomBinding) ViewDataBinding.bind(component, view, R.layout.item_remind_custom);
    }
}
