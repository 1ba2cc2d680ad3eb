/*
 * Binds a PlatformBean to a selectable row from platform_select_item, exposing the row's
 * LinearLayoutCompat and a check image. Callers inflate or bind the row and pass the bean to the
 * abstract setPlatform; getPlatform returns the protected mPlatform field. The overloads without a
 * component argument forward with DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.splash.PlatformBean;

public abstract class PlatformSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkImage;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @Bindable
  protected PlatformBean mPlatform;

  /**
   * checkImage precedes itemLayout. The two parameter types differ, so passing them in the wrong
   * order is a compile error rather than a silent swap.
   */
  protected PlatformSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkImage, LinearLayoutCompat itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.itemLayout = itemLayout;
  }

  /**
   * Abstract, so the subclass decides how the bean is stored and shown. The parameter accepts
   * null.
   */
  public abstract void setPlatform(@Nullable PlatformBean Platform);

  @Nullable
  public PlatformBean getPlatform() {
    // Returns null before a platform has been set.
    return mPlatform;
  }

  @NonNull
  public static PlatformSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlatformSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.platform_select_item through the given component. In a list, pass the
    // parent with attachToRoot false so the adapter attaches the row.
    return ViewDataBinding.<PlatformSelectItemBinding>inflateInternal(inflater, R.layout.platform_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlatformSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlatformSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlatformSelectItemBinding>inflateInternal(inflater, R.layout.platform_select_item, null, false, component);
  }

  public static PlatformSelectItemBinding bind(@NonNull View view) {
    // Wraps an already inflated row, so no new view tree is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlatformSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type that the inherited bind returns.
    return (PlatformSelectItemBinding)bind(component, view, R.layout.platform_select_item);
  }
}
