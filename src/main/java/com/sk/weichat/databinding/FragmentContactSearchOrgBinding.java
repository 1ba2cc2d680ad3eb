/*
 * Provides a typed handle on the fragment_contact_search_org layout: a RecyclerView, a tip
 * TextView, a NestedScrollView and a plain View. The constructor stores the four views once, and
 * no variables or listeners are declared. Callers get an instance either from an inflate overload,
 * which creates the view tree, or from bind, which wraps a tree that already exists. Both paths
 * reach ViewDataBinding with the same layout id.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class FragmentContactSearchOrgBinding extends ViewDataBinding {

    /**
     * All four view fields are final and set only in the constructor, so they stay tied to this
     * binding's root.
     */
    @NonNull
    public final RecyclerView orgList;
    @NonNull
    public final TextView searchTip;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final View divider;


    protected FragmentContactSearchOrgBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView orgList, TextView searchTip, NestedScrollView scrollContainer, View divider
    ) {
        // The base constructor must run before the fields are assigned; localFieldCount sizes the
        // observed-field slots.
        super(bindingComponent, root, localFieldCount);
        this.orgList = orgList;
        this.searchTip = searchTip;
        this.scrollContainer = scrollContainer;
        this.divider = divider;
    }

    @NonNull
    public static FragmentContactSearchOrgBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; if no default was installed, it passes null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactSearchOrgBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id appears in three call sites, so renaming the layout must change all of
        // them together.
        return ViewDataBinding.<FragmentContactSearchOrgBinding>inflateInternal(inflater, R.layout.fragment_contact_search_org, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentContactSearchOrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactSearchOrgBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // A null parent means no layout params come from a parent and the result is not attached.
        return ViewDataBinding.<FragmentContactSearchOrgBinding>inflateInternal(inflater, R.layout.fragment_contact_search_org, null, false, bindingComponent);
    }

    public static FragmentContactSearchOrgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactSearchOrgBinding bind(@NonNull View view,
                                                       @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from fragment_contact_search_org.
        return (FragmentContactSearchOrgBinding)bind(bindingComponent, view, R.layout.fragment_contact_search_org);
    }
}
