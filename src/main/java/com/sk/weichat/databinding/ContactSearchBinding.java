/*
 * Typed handle to the fragment_contact_search layout, holding its tab strip, its pager and the
 * binding of an included search bar. The inflate overloads build the view tree and bind wraps an
 * existing one. Each short overload adds the default binding component and calls the overload that
 * takes one.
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

public abstract class ContactSearchBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Binding of an included layout rather than a plain view, so its views are reached through its
   * own fields.
   */
  @NonNull
  public final SearchEditTopBinding searchResults;

  protected ContactSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager, SearchEditTopBinding searchResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.searchResults = searchResults;
    // Registers the included binding as contained in this one, so its rebind requests are routed
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.searchResults);
  }

  @NonNull
  public static ContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactSearchBinding>inflateInternal(inflater, R.layout.fragment_contact_search, root, attachToRoot, component);
  }

  @NonNull
  public static ContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root gets no layout parameters from a parent
    // and is attached nowhere.
    return ViewDataBinding.<ContactSearchBinding>inflateInternal(inflater, R.layout.fragment_contact_search, null, false, component);
  }

  public static ContactSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactSearchBinding)bind(component, view, R.layout.fragment_contact_search);
  }
}
