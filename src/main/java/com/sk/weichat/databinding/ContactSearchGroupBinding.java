/*
 * Holds the views of the group tab of contact search and offers the static ways to build its
 * binding. The protected constructor receives four views from a subclass and keeps them in public
 * final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_contact_search_group; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that was already inflated
 * from that layout.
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

/**
 * Binding for R.layout.fragment_contact_search_group: the group tab of the contact search, a
 * count over a scrolling list, or a no-result view.
 */
public abstract class ContactSearchGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View view;

  /**
   * Receives the views a subclass found in the inflated layout. _localFieldCount is the number of
   * observable fields the subclass tracks, and it is passed on to ViewDataBinding.
   */
  protected ContactSearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView textView, NestedScrollView scrollView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.scrollView = scrollView;
    this.view = view;
  }

  @NonNull
  public static ContactSearchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSearchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Component is typed as Object so that a DataBindingComponent or null can be passed straight
    // to inflateInternal.
    return ViewDataBinding.<ContactSearchGroupBinding>inflateInternal(inflater, R.layout.fragment_contact_search_group, root, attachToRoot, component);
  }

  @NonNull
  public static ContactSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSearchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactSearchGroupBinding>inflateInternal(inflater, R.layout.fragment_contact_search_group, null, false, component);
  }

  public static ContactSearchGroupBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactSearchGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_contact_search_group.
    return (ContactSearchGroupBinding)bind(component, view, R.layout.fragment_contact_search_group);
  }
}
