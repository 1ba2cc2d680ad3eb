/*
 * Holds the views of the multi-person picker as public final fields and offers the static inflate
 * and bind entry points for R.layout.fragment_contact_select_multi. The protected constructor
 * takes ten views and headerBinding, the binding of an included search-edit layout, all in a fixed
 * order from the implementing subclass. It then registers headerBinding as a contained binding.
 * The inflate overloads without a component use DataBindingUtil.getDefaultComponent(), and all of
 * them end in ViewDataBinding.inflateInternal.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * Binding for R.layout.fragment_contact_select_multi: the multi-person picker with its search
 * header, org breadcrumb, select-all bar, list and confirm button.
 */
public abstract class ContactSelectMultiBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final View divider;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final HorizontalScrollView tagScroll;

  /**
   * This is a nested binding for the included search header, not a plain view. It is typed as
   * ModuleSearchEditLayoutBinding.
   */
  @NonNull
  public final ModuleSearchEditLayoutBinding headerBinding;

  @NonNull
  public final CheckBox selectAllCheck;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * The subclass must pass the views in exactly this parameter order, because each is stored in
   * the field of the same name.
   */
  protected ContactSelectMultiBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RecyclerView selectedList, View divider, View emptyView, View bottomLine, LinearLayout tagsContainer, HorizontalScrollView tagScroll, ModuleSearchEditLayoutBinding headerBinding, CheckBox selectAllCheck, LinearLayout bottomBar, LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.selectedList = selectedList;
    this.divider = divider;
    this.emptyView = emptyView;
    this.bottomLine = bottomLine;
    this.tagsContainer = tagsContainer;
    this.tagScroll = tagScroll;
    this.headerBinding = headerBinding;
    this.selectAllCheck = selectAllCheck;
    this.bottomBar = bottomBar;
    this.searchLayout = searchLayout;
    // Makes this binding the container of headerBinding. A rebind that the header requests is then
    // routed to this binding's requestRebind rather than scheduled on its own. The call must come
    // after the field is assigned.
    setContainedBinding(this.headerBinding);
  }

  @NonNull
  public static ContactSelectMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root lends only layout parameters, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSelectMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<ContactSelectMultiBinding>inflateInternal(inflater, R.layout.fragment_contact_select_multi, root, attachToRoot, component);
  }

  @NonNull
  public static ContactSelectMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSelectMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactSelectMultiBinding>inflateInternal(inflater, R.layout.fragment_contact_select_multi, null, false, component);
  }

  public static ContactSelectMultiBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view inflated earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactSelectMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_contact_select_multi.
    return (ContactSelectMultiBinding)bind(component, view, R.layout.fragment_contact_select_multi);
  }
}
