/*
 * Binds the my_task_activity layout: a bottom navigation bar, a title bar and a NoScrollViewPager.
 * It carries one click listener variable that the layout can read. setClickListener is abstract,
 * so a concrete subclass decides how a listener reaches mClickListener and the views;
 * getClickListener only returns that field. The inflate overloads build the screen from the
 * layout, and bind wraps an existing tree. The overloads without a component use DataBindingUtil's
 * default.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.bar.TitleBar;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.NoScrollViewPager;

public abstract class MyTaskActivityBinding extends ViewDataBinding {
  /**
   * The listener most recently stored by the subclass; null until one is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Stores the three views found in the inflated tree, in the order bottomNav, titleBar,
   * viewPager.
   */
  protected MyTaskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, TitleBar titleBar, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Null is accepted. The effect on the views depends on the concrete subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MyTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false takes only layout parameters from it.
    return ViewDataBinding.<MyTaskActivityBinding>inflateInternal(inflater, R.layout.my_task_activity, parent, attachToParent, component);
  }

  @NonNull
  public static MyTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is returned detached.
    return ViewDataBinding.<MyTaskActivityBinding>inflateInternal(inflater, R.layout.my_task_activity, null, false, component);
  }

  public static MyTaskActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTaskActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from my_task_activity.
    return (MyTaskActivityBinding)bind(component, view, R.layout.my_task_activity);
  }
}
