/*
 * Holds the three views of the contact-group search screen (search box, result list and empty
 * view) and offers the static entry points for R.layout.fragment_search_contact_group. A subclass
 * passes the views in through the protected constructor. The inflate overloads meet in
 * ViewDataBinding.inflateInternal, and the short overloads fill in
 * DataBindingUtil.getDefaultComponent(). The bind overloads attach to a view that was inflated
 * earlier from the same layout.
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
 * Binding for R.layout.fragment_search_contact_group: a search box over the matching groups, or a
 * no-result view.
 */
public abstract class ContactSearchResultGroupBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final View emptyView;

  /**
   * The order of the parameters is the order in which the subclass casts its mapped slots, so a
   * change here must be matched there.
   */
  protected ContactSearchResultGroupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, RecyclerView resultList, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.emptyView = emptyView;
  }

  @NonNull
  public static ContactSearchResultGroupBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overload without a component uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSearchResultGroupBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root view is added to root as part of inflation.
    return ViewDataBinding.<ContactSearchResultGroupBaseBinding>inflateInternal(inflater, R.layout.fragment_search_contact_group, root, attachToRoot, component);
  }

  @NonNull
  public static ContactSearchResultGroupBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not generated until the view is placed
    // in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSearchResultGroupBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactSearchResultGroupBaseBinding>inflateInternal(inflater, R.layout.fragment_search_contact_group, null, false, component);
  }

  public static ContactSearchResultGroupBaseBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactSearchResultGroupBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_search_contact_group.
    return (ContactSearchResultGroupBaseBinding)bind(component, view, R.layout.fragment_search_contact_group);
  }
}
