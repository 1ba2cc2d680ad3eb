/*
 * Exposes the single comment list of the fragment_work_circle_detail layout and nothing bindable,
 * so callers need only the list reference and the root view. The inflate overloads create the
 * tree, and bind wraps an existing one. The short overloads pass DataBindingUtil's default
 * component to the deprecated long ones, and all of them use the same layout id.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class FragmentWorkCircleDetailBinding extends ViewDataBinding {
  /**
   * No adapter is attached by this class, so the owner must set one before any rows appear.
   */
  @NonNull
  public final RecyclerView commentList;

  protected FragmentWorkCircleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
  }

  @NonNull
  public static FragmentWorkCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentWorkCircleDetailBinding>inflateInternal(inflater, R.layout.fragment_work_circle_detail, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWorkCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the new tree is added to root during this call. Adding the
    // binding's root to root again would fail, because the view already has a parent.
    return ViewDataBinding.<FragmentWorkCircleDetailBinding>inflateInternal(inflater, R.layout.fragment_work_circle_detail, root, attachToRoot, bindingComponent);
  }

  public static FragmentWorkCircleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkCircleDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentWorkCircleDetailBinding)bind(bindingComponent, view, R.layout.fragment_work_circle_detail);
  }
}
