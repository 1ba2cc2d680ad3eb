/*
 * Wraps one item_plan_logger row and exposes a title text view and a content text view as final
 * fields. An instance comes from inflate, which inflates the layout resource, or from bind, which
 * wraps an existing row. Both paths go through ViewDataBinding, which passes the views to the
 * protected constructor. No bindable variable is declared, so text is set on the views directly.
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

/**
 * Abstract, so the object returned is a subclass that DataBindingUtil supplies for
 * item_plan_logger.
 */
public abstract class ItemPlanLoggerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * Both parameters are TextView. Swapping them would compile but show the title and the content
   * in each other's place.
   */
  protected ItemPlanLoggerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
  }

  /**
   * Uses the default component, which is null unless one was registered. attachToRoot true adds
   * the row to root. False only takes LayoutParams from it.
   */
  @NonNull
  public static ItemPlanLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanLoggerBinding>inflateInternal(inflater, R.layout.item_plan_logger, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root layout_ attributes get no LayoutParams until it is
   * added to a parent.
   */
  @NonNull
  public static ItemPlanLoggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlanLoggerBinding>inflateInternal(inflater, R.layout.item_plan_logger, null, false, component);
  }

  /**
   * The view should be the root of an item_plan_logger tree, because the cast depends on that
   * layout id.
   */
  public static ItemPlanLoggerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanLoggerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlanLoggerBinding)bind(component, view, R.layout.item_plan_logger);
  }
}
