/*
 * Gives typed access to the views of the item_lv_sys layout: a message TextView between two
 * AppCompatImageView icons, leftIcon and rightIcon. The static inflate and bind factories all pass
 * this layout id to ViewDataBinding. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so filling the message
 * and showing or hiding either icon is done by the caller through the public fields.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class SysItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView messageText;

  /**
   * The two icons share a type, so their order in the parameter list alone decides which view
   * becomes leftIcon and which rightIcon.
   */
  protected SysItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.messageText = messageText;
  }

  @NonNull
  public static SysItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SysItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // For a list row pass attachToRoot false; the list adds the view itself and the parent here
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_lv_sys, root, attachToRoot, component);
  }

  @NonNull
  public static SysItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SysItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters are not yet applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_lv_sys, null, false, component);
  }

  public static SysItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SysItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a recycled or existing view from item_lv_sys; a view from another layout makes the
    // cast fail.
    return (SysItemBinding)bind(component, view, R.layout.item_lv_sys);
  }
}
