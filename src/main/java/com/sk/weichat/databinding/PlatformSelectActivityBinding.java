/*
 * Declares the binding for platform_select_activity, which holds the RecyclerView and StatusLayout
 * that a subclass passes in. The inflate and bind overloads without a component use the library's
 * default one and delegate to the deprecated overloads. Those overloads ask ViewDataBinding to
 * inflate or bind by the layout's resource id, and the library builds the concrete binding for
 * that id.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

/**
 * Binding for R.layout.platform_select_activity: the platform list inside its status layout.
 */
public abstract class PlatformSelectActivityBinding extends ViewDataBinding {
  /**
   * Final, assigned once in the constructor from the view the subclass passes.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * shown subclass passes 0.
   */
  protected PlatformSelectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, StatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.statusLayout = statusLayout;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated view is added to root, as
   * with LayoutInflater.
   */
  @NonNull
  public static PlatformSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by the layout's resource id and passes component on unchanged.
   */
  @Deprecated
  @NonNull
  public static PlatformSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlatformSelectActivityBinding>inflateInternal(inflater, R.layout.platform_select_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static PlatformSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the overload with a parent, but with a null parent and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static PlatformSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlatformSelectActivityBinding>inflateInternal(inflater, R.layout.platform_select_activity, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  public static PlatformSelectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from platform_select_activity.
   */
  @Deprecated
  public static PlatformSelectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlatformSelectActivityBinding)bind(component, view, R.layout.platform_select_activity);
  }
}
