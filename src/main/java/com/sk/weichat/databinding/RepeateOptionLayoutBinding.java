/*
 * Declares the typed binding for one option row, with an icon, a title and two dividers, and no
 * bindable variables. Callers either inflate R.layout.repeate_option_layout through one of the
 * inflate overloads or wrap an existing view with bind. Each overload without a component supplies
 * DataBindingUtil's default component and forwards to the overload that takes one.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class RepeateOptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  /**
   * _localFieldCount comes from the concrete subclass. The five view references are stored as
   * public final fields, so callers can set icon, title and divider visibility directly.
   */
  protected RepeateOptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, RelativeLayout layoutRoot, TextView tvTitle, View divider,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
  }

  @NonNull
  public static RepeateOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the row is left for the
    // caller to add, for example a RecyclerView adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RepeateOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding framework
    // creates for it, cast to this type.
    return ViewDataBinding.<RepeateOptionLayoutBinding>inflateInternal(inflater, R.layout.repeate_option_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RepeateOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RepeateOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the row's root layout_ attributes have no container
    // to resolve against until it is added somewhere.
    return ViewDataBinding.<RepeateOptionLayoutBinding>inflateInternal(inflater, R.layout.repeate_option_layout, null, false, component);
  }

  public static RepeateOptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RepeateOptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from repeate_option_layout, since the returned binding is cast
    // to this type.
    return (RepeateOptionLayoutBinding)bind(component, view, R.layout.repeate_option_layout);
  }
}
