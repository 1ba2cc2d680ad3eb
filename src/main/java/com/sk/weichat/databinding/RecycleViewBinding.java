/*
 * Exposes the RecyclerView of the recycle_view layout and builds the binding either by inflating
 * that layout or by wrapping a view already inflated from it. Each overload without a component
 * delegates with DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * Binding for R.layout.recycle_view: a plain list.
 */
public abstract class RecycleViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Called by a subclass after it has found and cast the RecyclerView.
     */
    protected RecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecycleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing root gives the inflated view its layout params; attachToRoot decides whether it
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecycleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecycleViewBinding>inflateInternal(inflater, R.layout.recycle_view, root, attachToRoot, component);
    }

    @NonNull
    public static RecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecycleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and its root layout_ attributes go
        // unresolved.
        return ViewDataBinding.<RecycleViewBinding>inflateInternal(inflater, R.layout.recycle_view, null, false, component);
    }

    public static RecycleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecycleViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the existing view tree; nothing is inflated.
        return (RecycleViewBinding) bind(component, view, R.layout.recycle_view);
    }
}
