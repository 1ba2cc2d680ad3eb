/*
 * Binds the popup_plan_edit_option layout, exposing title, content and cancel text views and
 * holding a click listener in a @Bindable field. Callers obtain the binding from inflate or bind,
 * both keyed by R.layout.popup_plan_edit_option. The overloads without a component argument use
 * DataBindingUtil's default component. The listener setter is abstract; getClickListener only
 * reads back the stored field.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Abstract, so instances come only from the factories below, never from direct construction.
 */
public abstract class PopupPlanEditOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView cancelView;

  /**
   * Holds the listener read by getClickListener; it stays null until setClickListener stores a
   * value.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * All three view parameters are TextViews, so their order decides which one becomes titleView,
   * contentView and cancelView.
   */
  protected PopupPlanEditOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView contentView, TextView cancelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentView = contentView;
    this.cancelView = cancelView;
  }

  /**
   * Abstract; it is the only declared way to set mClickListener, and so to change what
   * getClickListener returns.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot false, root only gives layout params and the returned root must be attached
   * by the caller.
   */
  @NonNull
  public static PopupPlanEditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static PopupPlanEditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupPlanEditOptionBinding>inflateInternal(inflater, R.layout.popup_plan_edit_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the popup's root is not attached and has no parent-based layout
   * params.
   */
  @NonNull
  public static PopupPlanEditOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static PopupPlanEditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupPlanEditOptionBinding>inflateInternal(inflater, R.layout.popup_plan_edit_option, null, false, component);
  }

  /**
   * Expects the root view of a popup_plan_edit_option layout and uses the default component.
   */
  public static PopupPlanEditOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static PopupPlanEditOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupPlanEditOptionBinding)bind(component, view, R.layout.popup_plan_edit_option);
  }
}
