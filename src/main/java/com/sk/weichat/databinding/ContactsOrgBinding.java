/*
 * Holds the recycler view plus the header and footer views of a contacts layout, and builds
 * instances by inflation or by binding an existing view. All inflate overloads reach
 * ViewDataBinding.inflateInternal and both bind overloads reach bind, each with the same layout
 * id. The shorter forms only add the default component.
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

public abstract class ContactsOrgBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View headerView;
    @NonNull
    public final View footerView;
    /**
     * headerView and footerView are typed as plain View, so callers need a cast before using
     * anything more specific.
     */
    protected ContactsOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, View headerView, View footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.footerView = footerView;
    }

    @NonNull
    public static ContactsOrgBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered through DataBindingUtil.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactsOrgBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContactsOrgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contacts_org, root, attachToRoot, component);
    }

    @NonNull
    public static ContactsOrgBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactsOrgBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout_ attributes on the layout's root element are dropped, because
        // LayoutInflater needs a parent to build layout parameters from them.
        return (ContactsOrgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contacts_org, null, false, component);
    }

    public static ContactsOrgBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactsOrgBinding bindView(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this same layout, since that id decides which
        // binding the base class builds.
        return (ContactsOrgBinding)bind(component, view, R.layout.fragment_contacts_org);
    }
}
