/*
 * Gives typed access to the single ListView of the fragment_main_setting layout, with no bindable
 * variables to set. The inflate overloads create the view tree from that layout, and the bind
 * overloads attach to a tree that is already inflated. Each overload that lacks a component
 * argument forwards with DataBindingUtil's default component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class FragmentMainSettingBinding extends ViewDataBinding {
  @NonNull
  public final ListView settingList;

  protected FragmentMainSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView settingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingList = settingList;
  }

  @NonNull
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMainSettingBinding>inflateInternal(inflater, R.layout.fragment_main_setting, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMainSettingBinding>inflateInternal(inflater, R.layout.fragment_main_setting, root, attachToRoot, bindingComponent);
  }

  public static FragmentMainSettingBinding bind(@NonNull View view) {
    // getDefaultComponent may return null when no default has been installed, and the @Nullable
    // parameter of the deprecated overload accepts that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentMainSettingBinding)bind(bindingComponent, view, R.layout.fragment_main_setting);
  }
}
