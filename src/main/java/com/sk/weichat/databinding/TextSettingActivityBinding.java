/*
 * Binds the text_setting_activity layout: a FontResizeView, a title bar and two texts (preview and
 * size). The class declares no variables, so the activity drives these views directly. The inflate
 * overloads create the screen from the layout, and bind wraps an existing tree. The overloads
 * without a component forward with DataBindingUtil's default.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.ljx.view.FontResizeView;
import com.sk.weichat.R;

public abstract class TextSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontResizeView fontResizeView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final TextView sizeText;

  /**
   * Stores the four views in the order fontResizeView, titleBar, previewText, sizeText, which here
   * matches the field order.
   */
  protected TextSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontResizeView fontResizeView, TitleBar titleBar, TextView previewText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontResizeView = fontResizeView;
    this.titleBar = titleBar;
    this.previewText = previewText;
    this.sizeText = sizeText;
  }

  @NonNull
  public static TextSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false borrows only parent's layout parameters.
    return ViewDataBinding.<TextSettingActivityBinding>inflateInternal(inflater, R.layout.text_setting_activity, parent, attachToParent, component);
  }

  @NonNull
  public static TextSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached.
    return ViewDataBinding.<TextSettingActivityBinding>inflateInternal(inflater, R.layout.text_setting_activity, null, false, component);
  }

  public static TextSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view was inflated from text_setting_activity.
    return (TextSettingActivityBinding)bind(component, view, R.layout.text_setting_activity);
  }
}
