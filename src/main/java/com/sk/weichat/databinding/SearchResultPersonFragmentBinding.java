/*
 * Gives typed access to the fragment_search_result_person layout: a RecyclerView for results, a
 * plain emptyView and an EditText for the query. Instances come from the static inflate and bind
 * factories, which all pass this layout id to ViewDataBinding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The binding has no variables, so the caller wires the
 * query text to a search and toggles emptyView against the result count.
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

public abstract class SearchResultPersonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText searchInput;

  /**
   * Fields are final and assigned in parameter order; resultList, emptyView and searchInput have
   * distinct types except that emptyView accepts any View.
   */
  protected SearchResultPersonFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView resultList, View emptyView, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultList = resultList;
    this.emptyView = emptyView;
    this.searchInput = searchInput;
  }

  @NonNull
  public static SearchResultPersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A fragment passes its container here with attachToRoot false, since the fragment manager
    // attaches the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultPersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result_person, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultPersonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultPersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached hierarchy whose root layout parameters
    // are not yet resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result_person, null, false, component);
  }

  public static SearchResultPersonFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultPersonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view built from fragment_search_result_person; any other layout makes the cast
    // fail.
    return (SearchResultPersonFragmentBinding)bind(component, view, R.layout.fragment_search_result_person);
  }
}
