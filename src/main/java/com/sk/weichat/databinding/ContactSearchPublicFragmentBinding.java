/*
 * Exposes the views of the fragment_contact_search_public layout as final fields: a list inside a
 * nested scroll view, an empty-state text and a divider. It offers no bindable variables.
 * Instances come from inflate, which builds the layout, or from bind, which wraps an existing root
 * view. The short overloads pass DataBindingUtil's default component on to the deprecated ones,
 * which call ViewDataBinding with this layout id. A subclass constructs it, supplying the four
 * views in the constructor's parameter order.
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

public abstract class ContactSearchPublicFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Each view is stored once in a final field, so a binding keeps pointing at the views found
     * when it was created, and a newly inflated layout needs a new binding.
     */
    protected ContactSearchPublicFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , View divider
            , TextView emptyText
            , NestedScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.emptyText = emptyText;
        this.scrollView = scrollView;
    }

    @NonNull
    public static ContactSearchPublicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactSearchPublicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_search_public, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContactSearchPublicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactSearchPublicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the root view unattached; the caller adds
        // binding.getRoot() to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_search_public, null, false, bindingComponent);
    }

    public static ContactSearchPublicFragmentBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactSearchPublicFragmentBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only for a root built from fragment_contact_search_public.
        return (ContactSearchPublicFragmentBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_contact_search_public);
    }
}
