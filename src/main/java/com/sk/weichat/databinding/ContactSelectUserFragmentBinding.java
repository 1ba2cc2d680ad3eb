/*
 * Holds the views of the fragment_contact_select_user layout: a title, a divider, the user and
 * organisation lists, a select-all check box, a user count text, a department row, a content
 * container and the included search module. The search module is itself a binding,
 * ModuleSearchEditLayoutBinding, which the constructor ties to this one. Instances come from the
 * static inflate and bind methods, which all resolve through ViewDataBinding with that layout id.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class ContactSelectUserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final RecyclerView orgList;

  @NonNull
  public final View userListLine;

  @NonNull
  public final CheckBox selectAllCheck;

  @NonNull
  public final TextView userNumText;

  @NonNull
  public final LinearLayout departmentLayout;

  /**
   * This is an included layout's binding rather than a view, so its own views are reached through
   * this object.
   */
  @NonNull
  public final ModuleSearchEditLayoutBinding searchModule;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * A subclass passes the ten views in exactly this order. Several share a type, such as the two
   * RecyclerViews and the two plain Views, so a swap would compile and mix them up without any
   * error.
   */
  protected ContactSelectUserFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, View divider, RecyclerView userList,
      RecyclerView orgList, View userListLine, CheckBox selectAllCheck, TextView userNumText,
      LinearLayout departmentLayout, ModuleSearchEditLayoutBinding searchModule,
      RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.userList = userList;
    this.orgList = orgList;
    this.userListLine = userListLine;
    this.selectAllCheck = selectAllCheck;
    this.userNumText = userNumText;
    this.departmentLayout = departmentLayout;
    this.searchModule = searchModule;
    // Registers this binding as the container of the search module binding, so rebind requests
    // made by the child are routed through this one.
    setContainedBinding(this.searchModule);
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ContactSelectUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSelectUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_contact_select_user; root supplies layout parameters and receives the view
    // only when attachToRoot is true.
    return ViewDataBinding.<ContactSelectUserFragmentBinding>inflateInternal(inflater, R.layout.fragment_contact_select_user, root, attachToRoot, component);
  }

  @NonNull
  public static ContactSelectUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSelectUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the returned root to a view tree.
    return ViewDataBinding.<ContactSelectUserFragmentBinding>inflateInternal(inflater, R.layout.fragment_contact_select_user, null, false, component);
  }

  public static ContactSelectUserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactSelectUserFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_contact_select_user, since the base bind result is cast to
    // this type.
    return (ContactSelectUserFragmentBinding)bind(component, view, R.layout.fragment_contact_select_user);
  }
}
