/*
 * Declares the views of a platform list item, two images in a shaped row, plus one bindable
 * PlatformBean value. getPlatform returns whatever sits in the protected platform field, while
 * setPlatform is left to the concrete subclass. Each inflate or bind overload without a component
 * forwards to its deprecated twin with DataBindingUtil's default component, and the twins name
 * R.layout.platform_item.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.splash.PlatformBean;

public abstract class PlatformItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final ShapeLinearLayout itemLayout;

  @Bindable
  protected PlatformBean platform;

  protected PlatformItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftImage, AppCompatImageView rightImage,
      ShapeLinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.itemLayout = itemLayout;
  }

  /**
   * Accepts null, so callers may clear the item's value.
   */
  public abstract void setPlatform(@Nullable PlatformBean platform);

  @Nullable
  public PlatformBean getPlatform() {
    return platform;
  }

  @NonNull
  public static PlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.platform_item and returns its binding typed as this class.
    return ViewDataBinding.<PlatformItemBinding>inflateInternal(inflater, R.layout.platform_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlatformItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the item unattached and without parent layout parameters.
    return ViewDataBinding.<PlatformItemBinding>inflateInternal(inflater, R.layout.platform_item, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static PlatformItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlatformItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from R.layout.platform_item.
    return (PlatformItemBinding)bind(component, view, R.layout.platform_item);
  }
}
