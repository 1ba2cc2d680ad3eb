/*
 * Typed handle to the contact_select_activity layout, exposing a RecyclerView and a StatusLayout.
 * It declares no bindable variables, so once created through inflate or bind it only gives direct
 * access to these two views.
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
import com.sk.weichat.emoa.widget.StatusLayout;

public abstract class ContactSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Both views are found by the caller and passed in, recyclerView before statusLayout, and a
   * subclass must keep that order.
   */
  protected ContactSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, StatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static ContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the view tree from contact_select_activity and returns the binding attached to it.
    // When attachToRoot is true, the new views are added to root.
    return ViewDataBinding.<ContactSelectBinding>inflateInternal(inflater, R.layout.contact_select_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactSelectBinding>inflateInternal(inflater, R.layout.contact_select_activity, null, false, component);
  }

  public static ContactSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a contact_select_activity tree, as the layout id passed
    // alongside it states.
    return (ContactSelectBinding)bind(component, view, R.layout.contact_select_activity);
  }
}
