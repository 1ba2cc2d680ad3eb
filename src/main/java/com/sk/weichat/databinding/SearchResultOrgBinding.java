/*
 * Exposes three views of fragment_search_result_org: a RecyclerView, a divider View and an
 * EditText for input. A binding is created by inflating that layout through
 * ViewDataBinding.inflateInternal, or by attaching to an existing view through
 * ViewDataBinding.bind. The component-free overloads add DataBindingUtil.getDefaultComponent() and
 * forward.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * 组织搜索结果
 */
public abstract class SearchResultOrgBinding extends ViewDataBinding {
    /**
     * No adapter or layout manager is set here; the RecyclerView shows no rows until the caller
     * supplies both.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText searchInput;

    /**
     * Stores the three views by position; _localFieldCount is handed to the base class unchanged.
     */
    protected SearchResultOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView recyclerView, View divider, EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.searchInput = searchInput;
    }

    @NonNull
    public static SearchResultOrgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the chain ends in inflateInternal with root null and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchResultOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchResultOrgBinding>inflateInternal(inflater, R.layout.fragment_search_result_org, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchResultOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchResultOrgBinding>inflateInternal(inflater, R.layout.fragment_search_result_org, null, false, component);
    }

    public static SearchResultOrgBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultOrgBinding bindView(@NonNull View view, @Nullable Object component) {
        // Casts the base binding returned by bind; meant for a view from
        // fragment_search_result_org.
        return (SearchResultOrgBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_result_org);
    }
}
