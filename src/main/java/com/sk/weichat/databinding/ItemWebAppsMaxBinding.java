/*
 * Pairs a RecyclerView named appList with an emptyText TextView from R.layout.item_web_apps_max,
 * and supplies inflate and bind factories that delegate to ViewDataBinding. No bindable property
 * is declared, so the list's adapter and the text's visibility are handled by the code holding the
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class ItemWebAppsMaxBinding extends ViewDataBinding {
    /**
     * Nothing here sets an adapter, so the list stays empty until the caller attaches one.
     */
    @NonNull
    public final RecyclerView appList;

    @NonNull
    public final TextView emptyText;

    /**
     * Parameter names drop the leading underscore used by the other bindings, with the same
     * meaning: the first three go straight to ViewDataBinding.
     */
    protected ItemWebAppsMaxBinding(Object bindingComponent, View root, int localFieldCount,
        RecyclerView appList, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.appList = appList;
        this.emptyText = emptyText;
    }

    @NonNull
    public static ItemWebAppsMaxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWebAppsMaxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; with false root supplies layout parameters
        // only.
        return
            ViewDataBinding.<ItemWebAppsMaxBinding>inflateInternal(inflater,
                R.layout.item_web_apps_max, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWebAppsMaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWebAppsMaxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Detached inflation, no parent.
        return ViewDataBinding.<ItemWebAppsMaxBinding>inflateInternal(inflater, R.layout.item_web_apps_max, null, false, component);
    }

    public static ItemWebAppsMaxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWebAppsMaxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view came from item_web_apps_max.
        return (ItemWebAppsMaxBinding)bind(component, view, R.layout.item_web_apps_max);
    }
}
