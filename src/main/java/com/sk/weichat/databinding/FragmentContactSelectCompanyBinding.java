/*
 * Wraps the fragment_contact_select_company layout: a title, a company list, a divider, and an
 * included search header that has its own ModuleSearchEditLayoutBinding. Construction stores the
 * views and then registers the header binding as a contained child of this one. Callers obtain
 * instances through the inflate or bind overloads. All of them resolve the same layout id and
 * default to DataBindingUtil's default component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class FragmentContactSelectCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final View divider;

  /**
   * This is a binding for an included layout rather than a plain view, so the header's views are
   * reached through this object's own fields.
   */
  @NonNull
  public final ModuleSearchEditLayoutBinding headerBinding;

  protected FragmentContactSelectCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, RecyclerView companyList, View divider,
      ModuleSearchEditLayoutBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.companyList = companyList;
    this.divider = divider;
    this.headerBinding = headerBinding;
    // Makes this binding the header's containing binding, so a call to executePendingBindings on
    // the header is routed up to this one. It needs the field to be assigned first.
    setContainedBinding(this.headerBinding);
  }

  @NonNull
  public static FragmentContactSelectCompanyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSelectCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentContactSelectCompanyBinding>inflateInternal(inflater, R.layout.fragment_contact_select_company, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentContactSelectCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSelectCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentContactSelectCompanyBinding>inflateInternal(inflater, R.layout.fragment_contact_select_company, root, attachToRoot, bindingComponent);
  }

  public static FragmentContactSelectCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactSelectCompanyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentContactSelectCompanyBinding)bind(bindingComponent, view, R.layout.fragment_contact_select_company);
  }
}
