/*
 * Abstract binding for widget_day_view that exposes no child views and no variables, so it gives
 * access only to the inflated root. The inflate overloads supply the default component and end in
 * inflateInternal with that layout id; the bind overloads wrap a view that is already inflated.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class WidgetDayViewBinding extends ViewDataBinding {
  /**
   * With no child views to hold, it only passes the component, root and observed-field count to
   * the base class.
   */
  protected WidgetDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WidgetDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and goes on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false root only provides layout
    // params.
    return ViewDataBinding.<WidgetDayViewBinding>inflateInternal(inflater, R.layout.widget_day_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root view gets no parent layout params and is not attached.
    return ViewDataBinding.<WidgetDayViewBinding>inflateInternal(inflater, R.layout.widget_day_view, null, false, component);
  }

  public static WidgetDayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that came from widget_day_view.
    return (WidgetDayViewBinding)bind(component, view, R.layout.widget_day_view);
  }
}
