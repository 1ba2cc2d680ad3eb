/*
 * Declares a popup layout holding a single RecyclerView plus a bindable click listener.
 * getClickListener returns the protected field, and setClickListener is left to the concrete
 * subclass. Each inflate or bind overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component, and the twins name R.layout.popup_web_apply_apps.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class PopupWebApplyAppsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected View.OnClickListener clickListener;

  protected PopupWebApplyAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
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
  public static PopupWebApplyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWebApplyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_web_apply_apps and returns its binding typed as this
    // class.
    return ViewDataBinding.<PopupWebApplyAppsBinding>inflateInternal(inflater, R.layout.popup_web_apply_apps, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWebApplyAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWebApplyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the popup view unattached.
    return ViewDataBinding.<PopupWebApplyAppsBinding>inflateInternal(inflater, R.layout.popup_web_apply_apps, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static PopupWebApplyAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWebApplyAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from R.layout.popup_web_apply_apps.
    return (PopupWebApplyAppsBinding)bind(component, view, R.layout.popup_web_apply_apps);
  }
}
