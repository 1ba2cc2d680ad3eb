/*
 * Binds the item_work_circle_self_image layout, exposing its one ImageView. The inflate overloads
 * create the view from the layout, and bind wraps one that already exists. The overloads without a
 * component forward with DataBindingUtil's default, so every route ends in ViewDataBinding with
 * this layout's id.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ItemWorkCircleSelfImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Keeps the single ImageView located in the inflated tree. The binding has no variables to
   * track.
   */
  protected ItemWorkCircleSelfImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemWorkCircleSelfImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkCircleSelfImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false only borrows parent's layout parameters.
    return ViewDataBinding.<ItemWorkCircleSelfImageBinding>inflateInternal(inflater, R.layout.item_work_circle_self_image, parent, attachToParent, component);
  }

  @NonNull
  public static ItemWorkCircleSelfImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkCircleSelfImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is left detached, with no container layout parameters.
    return ViewDataBinding.<ItemWorkCircleSelfImageBinding>inflateInternal(inflater, R.layout.item_work_circle_self_image, null, false, component);
  }

  public static ItemWorkCircleSelfImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkCircleSelfImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_work_circle_self_image, or the cast fails.
    return (ItemWorkCircleSelfImageBinding)bind(component, view, R.layout.item_work_circle_self_image);
  }
}
