/*
 * Holds the views of layout fragment_search_result_public: a RecyclerView for results, a divider
 * and a search EditText. The binding is made either by inflating that layout or by binding an
 * existing root. Both routes pass the fragment_search_result_public layout id to ViewDataBinding.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated sibling. Wiring the input to the list, such as adding a text listener and an adapter,
 * is left to the caller.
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

public abstract class SearchResultPublicBinding extends ViewDataBinding {
  /**
   * A RecyclerView, despite the field name; it needs a layout manager and an adapter set by the
   * caller before rows appear.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText searchInput;

  /**
   * Assigns the three views once after the base constructor stores root, component and the count
   * of observed fields.
   */
  protected SearchResultPublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, View divider, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.divider = divider;
    this.searchInput = searchInput;
  }

  @NonNull
  public static SearchResultPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // From a fragment, pass the container and false, because the fragment manager attaches the
    // returned root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchResultPublicBinding>inflateInternal(inflater, R.layout.fragment_search_result_public, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static SearchResultPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root keeps no container layout params until it is placed.
    return ViewDataBinding.<SearchResultPublicBinding>inflateInternal(inflater, R.layout.fragment_search_result_public, null, false, bindingComponent);
  }

  public static SearchResultPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultPublicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a root inflated from fragment_search_result_public; the result is cast to this
    // class.
    return (SearchResultPublicBinding) bind(bindingComponent, view, R.layout.fragment_search_result_public);
  }
}
