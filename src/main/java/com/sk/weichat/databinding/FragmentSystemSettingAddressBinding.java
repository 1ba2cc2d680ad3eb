/*
 * Wraps the fragment_system_setting_address layout, whose only exposed view is a ListView. Unlike
 * the bindings that carry a listener or model, it declares no bindable variable. So once inflate
 * or bindView returns, the listView field is all this class adds, and nothing can be set on the
 * binding itself.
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

public abstract class FragmentSystemSettingAddressBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  protected FragmentSystemSettingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView) {
    // The base constructor runs first. The single ListView is then stored in a final field, so it
    // refers to the same view for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static FragmentSystemSettingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemSettingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemSettingAddressBinding>inflateInternal(inflater, R.layout.fragment_system_setting_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemSettingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemSettingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The root view is therefore detached, and
    // the caller must place it in a container.
    return ViewDataBinding.<FragmentSystemSettingAddressBinding>inflateInternal(inflater, R.layout.fragment_system_setting_address, null, false, component);
  }

  public static FragmentSystemSettingAddressBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemSettingAddressBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view tree instead of inflating one. The cast expects that tree to have
    // come from fragment_system_setting_address.
    return (FragmentSystemSettingAddressBinding) bind(component, view, R.layout.fragment_system_setting_address);
  }
}
