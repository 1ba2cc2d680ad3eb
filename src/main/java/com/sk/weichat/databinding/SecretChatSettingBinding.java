/*
 * Wraps the fragment_secret_chat_setting layout in a binding that exposes one CheckBox and one
 * bindable click listener. The CheckBox is fixed at construction. The listener sits in the
 * protected onClickListener field, is read through getOnClickListener and is set through the
 * abstract setOnClickListener that a concrete subclass provides. The static inflate and bind
 * factories create or attach the binding, and all of them pass the same layout id to
 * ViewDataBinding.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class SecretChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected View.OnClickListener onClickListener;

  protected SecretChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    // The CheckBox reference is final and set once, before any caller can reach the binding.
    this.checkBox = checkBox;
  }

  /**
   * Abstract here; the concrete binding decides how setting the listener reaches the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until subclass code assigns the field.
    return onClickListener;
  }

  @NonNull
  public static SecretChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SecretChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is already a child of root when this returns.
    return ViewDataBinding.<SecretChatSettingBinding>inflateInternal(inflater, R.layout.fragment_secret_chat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SecretChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SecretChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout attributes are not yet
    // applied as parameters.
    return ViewDataBinding.<SecretChatSettingBinding>inflateInternal(inflater, R.layout.fragment_secret_chat_setting, null, false, component);
  }

  public static SecretChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SecretChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_secret_chat_setting tree.
    return (SecretChatSettingBinding)bind(component, view, R.layout.fragment_secret_chat_setting);
  }
}
