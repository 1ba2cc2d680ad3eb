/*
 * Gives typed access to the three views of the fragment_plan_detail_person layout, plus static
 * factories that inflate that layout or wrap a view already inflated from it. Every factory ends
 * in a ViewDataBinding call that takes the layout id, and the concrete subclass for that layout
 * fills the final fields through the protected constructor. The overloads without a component pass
 * DataBindingUtil's default component and are the ones callers normally use.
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

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;

/**
 * Binding for R.layout.fragment_plan_detail_person: the read/unread tabs of a plan's invitees,
 * their list and the view shown when a tab is empty.
 */
public abstract class FragmentPlanDetailPersonBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    protected FragmentPlanDetailPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View emptyView, RecyclerView recyclerView, TabLayout tabLayout) {
        // The local field count tells the base class how many observable fields to track;
        // FragmentPlanDetailPersonBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static FragmentPlanDetailPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlanDetailPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout parameters, and a null root supplies none.
        return ViewDataBinding.<FragmentPlanDetailPersonBinding>inflateInternal(inflater, R.layout.fragment_plan_detail_person, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlanDetailPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlanDetailPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false mean the result has no parent layout parameters until the
        // caller adds it to a container.
        return ViewDataBinding.<FragmentPlanDetailPersonBinding>inflateInternal(inflater, R.layout.fragment_plan_detail_person, null, false, component);
    }

    public static FragmentPlanDetailPersonBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the cast in the next overload expects that view
        // to come from fragment_plan_detail_person.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlanDetailPersonBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPlanDetailPersonBinding) bind(component, view, R.layout.fragment_plan_detail_person);
    }
}
