/*
 * Gives typed access to the tab strip and view pager of the fragment_step layout. Callers get an
 * instance either by inflating the layout, where every inflate overload ends in
 * ViewDataBinding.inflateInternal, or by binding an existing view tree with bind. The overloads
 * without a component fall back to DataBindingUtil's default component. This binding declares no
 * variables, so it only carries the two view references set once in the constructor.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;

public abstract class FragmentStepBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a tree that is not yet attached to any
    // container.
    return ViewDataBinding.<FragmentStepBinding>inflateInternal(inflater, R.layout.fragment_step, null, false, component);
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the real parent lets the root's layout params be read against it, and attachToRoot
    // decides whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepBinding>inflateInternal(inflater, R.layout.fragment_step, root, attachToRoot, component);
  }

  public static FragmentStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated fragment_step tree.
    return (FragmentStepBinding)bind(component, view, R.layout.fragment_step);
  }
}
