/*
 * Binds the item_plan_create_person layout, whose only referenced view is a name TextView. The
 * inflate overloads create the layout, and bind attaches to an existing tree; both return this
 * type through ViewDataBinding. The overloads without a component forward with DataBindingUtil's
 * default component.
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

import com.sk.weichat.R;

public abstract class ItemPlanCreatePersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * Stores the single view found in the inflated tree. There are no bindable variables, so there
   * is no other state.
   */
  protected ItemPlanCreatePersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  @NonNull
  public static ItemPlanCreatePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanCreatePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false takes only layout parameters from it.
    return ViewDataBinding.<ItemPlanCreatePersonBinding>inflateInternal(inflater, R.layout.item_plan_create_person, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPlanCreatePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanCreatePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return ViewDataBinding.<ItemPlanCreatePersonBinding>inflateInternal(inflater, R.layout.item_plan_create_person, null, false, component);
  }

  public static ItemPlanCreatePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanCreatePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_plan_create_person, otherwise the cast fails.
    return (ItemPlanCreatePersonBinding)bind(component, view, R.layout.item_plan_create_person);
  }
}
