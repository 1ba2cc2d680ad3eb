/*
 * Binds the views of the activity_work_circle layout to typed final fields, so callers reach them
 * without looking them up by id. The data binding runtime builds a concrete subclass and hands it
 * the views through the protected constructor. Callers get an instance through the static inflate
 * or bind factories. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sk.weichat.R;

public abstract class ActivityWorkCircleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Views arrive by position. backButton, coverImage and moreButton all have the type
   * AppCompatImageView, so swapping two of those arguments still compiles but points the fields at
   * the wrong views. The parameter order also differs from the order of the field declarations.
   */
  protected ActivityWorkCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, AppCompatImageView backButton, AppCompatImageView coverImage,
      TextView titleText, AppCompatImageView moreButton, RelativeLayout emptyLayout,
      SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.moreButton = moreButton;
    this.emptyLayout = emptyLayout;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityWorkCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_circle, null, false, component);
  }

  public static ActivityWorkCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to create, so view must be the root of an
    // inflated activity_work_circle.
    return (ActivityWorkCircleBinding) ViewDataBinding.bind(component, view, R.layout.activity_work_circle);
  }
}
