/*
 * Gives typed access to a screen made of a recycler view, a divider and an included search-edit
 * layout, creating instances by inflation or by binding an existing view. The included layout has
 * its own binding, ModuleSearchEditLayoutBinding. The constructor links that binding to this one
 * as a contained binding, and callers reach the search field's views through includedBinding
 * rather than through fields of this class.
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

public abstract class ContactPublicDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final ModuleSearchEditLayoutBinding includedBinding;
    protected ContactPublicDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, View divider,
        ModuleSearchEditLayoutBinding includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.includedBinding = includedBinding;
        // Registers the child binding with this parent so that its pending-binding work is
        // executed through this binding; it comes after the assignment because it reads the field
        // just set.
        setContainedBinding(this.includedBinding);
    }

    @NonNull
    public static ContactPublicDetailBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered through DataBindingUtil.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactPublicDetailBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContactPublicDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_public_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ContactPublicDetailBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactPublicDetailBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same inflation as the four-argument form but with no parent, so the root comes back
        // detached and must be added to a container by the caller.
        return (ContactPublicDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_public_detail, null, false, component);
    }

    public static ContactPublicDetailBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactPublicDetailBinding bindView(@NonNull View view,
        @Nullable Object component) {
        // The view passed in must have been inflated from this layout, which is the id handed to
        // the base class.
        return (ContactPublicDetailBinding)bind(component, view, R.layout.fragment_contact_public_detail);
    }
}
