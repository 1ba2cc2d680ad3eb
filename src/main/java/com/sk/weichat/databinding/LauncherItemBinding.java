/*
 * Wraps the launcher_item layout and exposes one AppCompatImageView as a final field. An instance
 * comes from inflate, which inflates the layout resource, or from bind, which wraps an existing
 * tree. Both go through ViewDataBinding, which hands the image view to the protected constructor.
 * No bindable variable is declared.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Abstract, so the instance returned is a subclass that DataBindingUtil supplies for
 * launcher_item.
 */
public abstract class LauncherItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Keeps the single image view after the base class has recorded the component, root view and
   * local field count.
   */
  protected LauncherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  /**
   * Uses the default component, which is null unless one was registered. attachToRoot decides
   * whether the inflated view joins root or only takes LayoutParams from it.
   */
  @NonNull
  public static LauncherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LauncherItemBinding>inflateInternal(inflater, R.layout.launcher_item, root, attachToRoot, component);
  }

  @NonNull
  public static LauncherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LauncherItemBinding>inflateInternal(inflater, R.layout.launcher_item, null, false, component);
  }

  /**
   * The view should be the root of a launcher_item tree, because the cast depends on that layout
   * id.
   */
  public static LauncherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LauncherItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LauncherItemBinding)bind(component, view, R.layout.launcher_item);
  }
}
