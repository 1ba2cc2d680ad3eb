/*
 * Gives typed access to five views of the fragment_tbswebview layout: two RelativeLayouts, a
 * bottom LinearLayout, a GifImageView and a ProgressBar. The static inflate methods build a new
 * view tree from R.layout.fragment_tbswebview, while bind wraps a tree that already exists. Both
 * routes end in ViewDataBinding, which hands the view references to the constructor. Each overload
 * without a component argument forwards to the longer one with
 * DataBindingUtil.getDefaultComponent(), so every path reaches inflateInternal or bind with the
 * same layout id.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentTbswebviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final GifImageView gifLoading;

  @NonNull
  public final RelativeLayout mHeaderlayout;

  @NonNull
  public final LinearLayout mWebBottomLinearLayout;

  @NonNull
  public final ProgressBar progressView;

  /**
   * Parameters are assigned one to one. bottomLayout and mHeaderlayout are both RelativeLayout, so
   * swapping them still compiles but crosses the two references.
   */
  protected FragmentTbswebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, GifImageView gifLoading, RelativeLayout mHeaderlayout,
      LinearLayout mWebBottomLinearLayout, ProgressBar progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.gifLoading = gifLoading;
    this.mHeaderlayout = mHeaderlayout;
    this.mWebBottomLinearLayout = mWebBottomLinearLayout;
    this.progressView = progressView;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * params, so a container can attach the view later.
   */
  @NonNull
  public static FragmentTbswebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbswebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTbswebviewBinding>inflateInternal(inflater, R.layout.fragment_tbswebview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTbswebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no LayoutParams from a container until it is added
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbswebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTbswebviewBinding>inflateInternal(inflater, R.layout.fragment_tbswebview, null, false, component);
  }

  public static FragmentTbswebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTbswebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited static bind returns the base ViewDataBinding type.
    return (FragmentTbswebviewBinding)bind(component, view, R.layout.fragment_tbswebview);
  }
}
