/*
 * Abstract binding base for the item_task_sub_adapter layout, with a single TextView, titleText,
 * and no variables. Its inflate overloads create views from that layout, with or without a parent.
 * The bind overloads wrap an already inflated view. The short forms pass DataBindingUtil's default
 * component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class TaskSubAdapterItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    protected TaskSubAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // titleText is final and non-null, set once here from the view the subclass located.
        this.titleText = titleText;
    }

    @NonNull
    public static TaskSubAdapterItemBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup parent, boolean attachToParent) {
        // Same as passing DataBindingUtil.getDefaultComponent() explicitly to the four-argument
        // form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskSubAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
        , boolean attachToParent, @Nullable Object component
    ) {
        // attachToParent true adds the root to parent. false uses parent only to resolve layout
        // parameters.
        return ViewDataBinding.<TaskSubAdapterItemBinding>inflateInternal(inflater, R.layout.item_task_sub_adapter, parent
            , attachToParent, component);
    }


    @NonNull
    public static TaskSubAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskSubAdapterItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Passes a null parent and false, so the root is not attached anywhere.
        return ViewDataBinding.<TaskSubAdapterItemBinding>inflateInternal(inflater
            , R.layout.item_task_sub_adapter, null, false, component);
    }

    public static TaskSubAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskSubAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_task_sub_adapter. The cast narrows the generic result.
        return (TaskSubAdapterItemBinding) ViewDataBinding.<TaskSubAdapterItemBinding>bind(component, view
            , R.layout.item_task_sub_adapter);
    }
}
