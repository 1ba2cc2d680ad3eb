/*
 * Declares a window layout with four linear-layout rows, for plan, repeat, time and save, plus one
 * bindable click listener. The protected constructor stores the rows the concrete subclass finds.
 * getClickListener returns the protected field, and setClickListener is left to that subclass.
 * Each inflate or bind overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component, and the twins name R.layout.window_plan_create_view.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class WindowPlanCreateViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final LinearLayout repeatLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout saveLayout;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Each row argument is stored in the final field of the same name; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected WindowPlanCreateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout planLayout, LinearLayout repeatLayout, LinearLayout timeLayout,
      LinearLayout saveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planLayout = planLayout;
    this.repeatLayout = repeatLayout;
    this.timeLayout = timeLayout;
    this.saveLayout = saveLayout;
  }

  /**
   * Accepts null, which clears the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static WindowPlanCreateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowPlanCreateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.window_plan_create_view and returns its binding typed as
    // this class.
    return ViewDataBinding.<WindowPlanCreateViewBinding>inflateInternal(inflater, R.layout.window_plan_create_view, root, attachToRoot, component);
  }

  @NonNull
  public static WindowPlanCreateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowPlanCreateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree unattached.
    return ViewDataBinding.<WindowPlanCreateViewBinding>inflateInternal(inflater, R.layout.window_plan_create_view, null, false, component);
  }

  public static WindowPlanCreateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowPlanCreateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from R.layout.window_plan_create_view.
    return (WindowPlanCreateViewBinding)bind(component, view, R.layout.window_plan_create_view);
  }
}
