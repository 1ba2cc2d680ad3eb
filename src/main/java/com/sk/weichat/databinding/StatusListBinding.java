/*
 * Base binding for status_list_layout: a title bar, a status layout, a divider view and a content
 * layout that holds a SmartRefreshLayout wrapping a recycler view. It has no variables or
 * listener, so callers configure the views themselves. The inflate overloads and bind methods all
 * resolve to inflateInternal or ViewDataBinding.bind with that layout id. The overloads that take
 * no component fill in DataBindingUtil's default component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

public abstract class StatusListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Keeps the six views in the order given, after the base class records the root and the number
     * of observed fields.
     */
    protected StatusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView recyclerView,
                                SmartRefreshLayout refreshLayout,
                                LinearLayout contentLayout,
                                View divider,
                                StatusLayout statusLayout,
                                TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.statusLayout = statusLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static StatusListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The three-argument form supplies the default component and delegates, so it inflates the
        // same status_list_layout.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatusListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent,
                                            @Nullable Object component) {
        return inflateInternal(inflater,
                R.layout.status_list_layout, parent, attachToParent, component);
    }

    @NonNull
    public static StatusListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatusListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the returned root is not added to
        // any view group.
        return inflateInternal(inflater,
                R.layout.status_list_layout, null, false, component);
    }

    public static StatusListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatusListBinding bind(@NonNull View view,
                                         @Nullable Object component) {
        // Binds a view already inflated from status_list_layout and casts the result to this type.
        return (StatusListBinding) ViewDataBinding.bind(component, view,
                R.layout.status_list_layout);
    }
}
