/*
 * Binds the item_plan_of_day_content layout, exposing a divider View and two TextViews for time
 * and title as final fields. It declares no bindable variables, so callers set the texts through
 * the fields directly. Every inflate and bind overload passes the same layout id to the base class
 * and differs only in parent, attach flag and component.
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

public abstract class ItemPlanOfDayContentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  protected ItemPlanOfDayContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView timeText, TextView titleText) {
    // The root view goes to the base class first; the three views are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemPlanOfDayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanOfDayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not yet attached.
    return ViewDataBinding.<ItemPlanOfDayContentBinding>inflateInternal(inflater, R.layout.item_plan_of_day_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanOfDayContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanOfDayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached root that the caller must add to a container.
    return ViewDataBinding.<ItemPlanOfDayContentBinding>inflateInternal(inflater, R.layout.item_plan_of_day_content, null, false, component);
  }

  public static ItemPlanOfDayContentBinding bind(@NonNull View view) {
    // Adopts an already inflated view instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanOfDayContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_plan_of_day_content tree for the cast to succeed.
    return (ItemPlanOfDayContentBinding)bind(component, view, R.layout.item_plan_of_day_content);
  }
}
