/*
 * Holds direct references to the three views of the fragment_contact_often layout, a floating
 * action button, a RecyclerView and a SwipeRefreshLayout, so callers reach them without looking
 * them up by id. Every factory method ends in the base class's inflateInternal or bind with that
 * same layout id. The overloads differ only in whether a parent and a binding component are
 * passed. The view fields are final and set once in the constructor, so one binding always matches
 * one inflated tree.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sk.weichat.R;

public abstract class FragmentContactOftenBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentContactOftenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    // The base class has to be set up first; it gets the root view of the layout and the count of
    // observable local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentContactOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes straight to inflateInternal, so a caller can override the
    // default component for this one inflation.
    return ViewDataBinding.<FragmentContactOftenBinding>inflateInternal(inflater, R.layout.fragment_contact_often, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactOftenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, and the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentContactOftenBinding>inflateInternal(inflater, R.layout.fragment_contact_often, null, false, component);
  }

  public static FragmentContactOftenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactOftenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_contact_often tree; the cast narrows the base-class
    // result to this type.
    return (FragmentContactOftenBinding)bind(component, view, R.layout.fragment_contact_often);
  }
}
