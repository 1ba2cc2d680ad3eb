/*
 * Declares the typed binding for the user-contacts screen: two lists, a department strip, a search
 * strip, a status layout and a TitleBar, all exposed as public final fields. There are no bindable
 * variables, so callers use the fields directly after inflating. Each inflate or bind overload
 * without a component passes DataBindingUtil's default component to its component-taking twin.
 * That overload inflates or binds R.layout.user_contacts_activity.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

public abstract class UserContactsActivityBinding extends ViewDataBinding {
  /**
   * Separate lists are kept for the contact list and the search results, so each can have its own
   * adapter.
   */
  @NonNull
  public final RecyclerView recyclerContacts;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutDepartment;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final View line;

  /**
   * StatusLayout is a project widget in com.sk.weichat.emoa.widget; its behaviour is defined
   * there.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The base constructor receives the component, root and observable field count. The view
   * references, already resolved by the concrete subclass, are then stored in declaration order.
   */
  protected UserContactsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerContacts, RecyclerView recyclerSearch, View divider,
      LinearLayout layoutDepartment, TextView tvDepartment, LinearLayout layoutSearch, View line,
      StatusLayout statusLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContacts = recyclerContacts;
    this.recyclerSearch = recyclerSearch;
    this.divider = divider;
    this.layoutDepartment = layoutDepartment;
    this.tvDepartment = tvDepartment;
    this.layoutSearch = layoutSearch;
    this.line = line;
    this.statusLayout = statusLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static UserContactsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated screen to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserContactsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserContactsActivityBinding>inflateInternal(inflater, R.layout.user_contacts_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserContactsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form suits an activity that passes binding.getRoot() to setContentView,
    // because the window then supplies the parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserContactsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so nothing is attached and no parent layout parameters are generated.
    return ViewDataBinding.<UserContactsActivityBinding>inflateInternal(inflater, R.layout.user_contacts_activity, null, false, component);
  }

  public static UserContactsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserContactsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from user_contacts_activity without data binding. The cast
    // fails if the view comes from a different layout.
    return (UserContactsActivityBinding)bind(component, view, R.layout.user_contacts_activity);
  }
}
