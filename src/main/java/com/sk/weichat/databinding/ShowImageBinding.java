/*
 * Binds the activity_show_image layout and gives typed access to a ViewPager and a TextView. The
 * inflate overloads create the view tree and the binding together, while bind attaches to a tree
 * that already exists. Every path ends in ViewDataBinding with the activity_show_image layout id.
 * The overloads without a component argument fall back to DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.R;

public abstract class ShowImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageCountText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The two views are positional, so a subclass must pass the TextView first and the ViewPager
   * second.
   */
  protected ShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pageCountText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageCountText = pageCountText;
    // Both references are final and set once here.
    this.viewPager = viewPager;
  }

  @NonNull
  public static ShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call, so the fields already point at the new views when
    // this returns.
    return ViewDataBinding.<ShowImageBinding>inflateInternal(inflater, R.layout.activity_show_image, root, attachToRoot, component);
  }

  @NonNull
  public static ShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached for the caller to add.
    return ViewDataBinding.<ShowImageBinding>inflateInternal(inflater, R.layout.activity_show_image, null, false, component);
  }

  public static ShowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShowImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an activity_show_image tree.
    return (ShowImageBinding)bind(component, view, R.layout.activity_show_image);
  }
}
