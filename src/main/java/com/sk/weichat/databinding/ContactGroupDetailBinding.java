/*
 * Holds the member list, the empty view and the included search header of the contact-group detail
 * screen. The constructor stores the views and registers the header's own binding as contained, so
 * the two bindings are linked. The static factories inflate R.layout.fragment_contact_group_detail
 * or bind an existing root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.fragment_contact_group_detail: the members of one contact group under
 * an included search header, with a view shown when a search finds nobody.
 */
public abstract class ContactGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View emptyView;

  /**
   * This is the binding of the included search layout, not a plain view. Its own fields reach the
   * search widgets.
   */
  @NonNull
  public final ModuleSearchEditLayoutBinding headerBinding;

  protected ContactGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View emptyView, ModuleSearchEditLayoutBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.headerBinding = headerBinding;
    // Registering the header binding as contained links it to this binding, so rebinds the header
    // requests go through this one. Without the call the header would be bound on its own.
    setContainedBinding(this.headerBinding);
  }

  @NonNull
  public static ContactGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. When false, a non-null root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_contact_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ContactGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent: the tree is inflated with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_contact_group_detail, null, false, component);
  }

  public static ContactGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding for the layout id, so the result is cast to this type.
    return (ContactGroupDetailBinding)bind(component, view, R.layout.fragment_contact_group_detail);
  }
}
