/*
 * Gives typed access to five views of the fragment_plan_file_look layout: the project's
 * SuperFileView2 and StatusLayout widgets, two AppCompatImageViews and a RelativeLayout. A binding
 * comes from ViewDataBinding.inflateInternal when inflating that layout, or from
 * ViewDataBinding.bind when wrapping an existing view from it. The overloads without a component
 * argument only insert DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;
import com.sk.weichat.emoa.widget.SuperFileView2;

/**
 * 计划文件查看
 */
public abstract class PlanFileLookBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final SuperFileView2 fileView;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final StatusLayout statusLayout;

    /**
     * Only assigns the views. icon and image share the AppCompatImageView type, so only the
     * caller's argument order tells them apart.
     */
    protected PlanFileLookBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon,
                                  RelativeLayout container, SuperFileView2 fileView, AppCompatImageView image,
                                  StatusLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.fileView = fileView;
        this.image = image;
        this.statusLayout = statusLayout;
    }

    @NonNull
    public static PlanFileLookBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to inflateInternal with a null root and attachToRoot false, which leaves the
        // view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlanFileLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlanFileLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fragment_plan_file_look here, in the overload below and in bindView,
        // and all three must match.
        return ViewDataBinding.<PlanFileLookBinding>inflateInternal(inflater, R.layout.fragment_plan_file_look, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PlanFileLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PlanFileLookBinding>inflateInternal(inflater, R.layout.fragment_plan_file_look, null, false, component);
    }

    public static PlanFileLookBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlanFileLookBinding bindView(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_plan_file_look; the base binding is cast to this
        // class.
        return (PlanFileLookBinding) ViewDataBinding.bind(component, view, R.layout.fragment_plan_file_look);
    }
}
