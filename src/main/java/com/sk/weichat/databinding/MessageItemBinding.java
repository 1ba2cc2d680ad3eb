/*
 * Abstract binding base for the message_item layout, exposing a divider view and the binding of an
 * included row layout, RowNearlyMessageBinding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.message_item. The short forms supply
 * DataBindingUtil's default component. Without a parent, they pass null and false, so the view is
 * not attached.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class MessageItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final RowNearlyMessageBinding toolbarBinding;

    /**
     * _localFieldCount is the number of observable fields the concrete subclass tracks, passed
     * straight to ViewDataBinding.
     */
    protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RowNearlyMessageBinding toolbarBinding, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Registers the included row binding as contained in this one, so work on this binding
        // also reaches it.
        setContainedBinding(this.toolbarBinding);
        this.divider = divider;
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item,
            parent, attachToParent, component);
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false: the root is inflated detached, and its XML layout parameters are
        // not resolved against a container.
        return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item,
            null, false, component);
    }

    public static MessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from message_item. The cast narrows the generic result to this
        // type.
        return (MessageItemBinding) ViewDataBinding.<MessageItemBinding>bind(component, view, R.layout.message_item);
    }
}
