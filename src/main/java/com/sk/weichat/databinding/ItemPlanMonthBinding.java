/*
 * Gives typed access to nine views of the item_plan_month layout: six text views, an icon, a
 * LinearLayout container and a plain View kept in rootView. With these a row can be filled without
 * findViewById. Instances come only from the inflate and bind factories, which resolve
 * R.layout.item_plan_month through ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component, and the deprecated overloads take the component explicitly.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ItemPlanMonthBinding extends ViewDataBinding {
  /**
   * Set from the rootView constructor argument, separately from the _root that the superclass
   * keeps for getRoot().
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Views are assigned by position; because six parameters share the TextView type, swapping
   * arguments at a call site would compile and silently put a text view in the wrong field.
   */
  protected ItemPlanMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, TextView titleView, TextView subtitleView, AppCompatImageView iconView,
      TextView valueView, TextView labelView, TextView timeView, TextView statusView,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.timeView = timeView;
    this.statusView = statusView;
    this.containerLayout = containerLayout;
  }

  /**
   * With attachToRoot true the row is added to root at once; list adapters that attach rows
   * themselves need false.
   */
  @NonNull
  public static ItemPlanMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemPlanMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanMonthBinding>inflateInternal(inflater, R.layout.item_plan_month, root, attachToRoot, component);
  }

  /**
   * Uses no parent and the default component, so layout_ attributes of the layout root are not
   * applied against a parent.
   */
  @NonNull
  public static ItemPlanMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemPlanMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlanMonthBinding>inflateInternal(inflater, R.layout.item_plan_month, null, false, component);
  }

  public static ItemPlanMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ItemPlanMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlanMonthBinding)bind(component, view, R.layout.item_plan_month);
  }
}
