/*
 * Abstract binding for the item_web_apps layout. It exposes a divider view, an icon, a name
 * TextView and an arrow icon. There are no bindable variables, so callers set the views directly.
 * The inflate overloads add the default component and pass down to inflateInternal with the one
 * layout id; the bind overloads wrap a view that is already inflated.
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

public abstract class WebAppsItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  /**
   * The four views are passed in already cast; _localFieldCount goes to the base class as the
   * number of observed fields.
   */
  protected WebAppsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView icon, TextView nameText, AppCompatImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.nameText = nameText;
    this.arrowIcon = arrowIcon;
  }

  @NonNull
  public static WebAppsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and continues with the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebAppsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<WebAppsItemBinding>inflateInternal(inflater, R.layout.item_web_apps, root, attachToRoot, component);
  }

  @NonNull
  public static WebAppsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent case goes through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebAppsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the item's root view gets no parent layout params.
    return ViewDataBinding.<WebAppsItemBinding>inflateInternal(inflater, R.layout.item_web_apps, null, false, component);
  }

  public static WebAppsItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebAppsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_web_apps.
    return (WebAppsItemBinding)bind(component, view, R.layout.item_web_apps);
  }
}
