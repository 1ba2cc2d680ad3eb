/*
 * Declares the views of a subtask screen, a title bar, a status layout, a pull-to-refresh
 * container, a list and a shaped button, plus one bindable click listener. The protected
 * constructor stores the views that the concrete subclass finds. getClickListener returns the
 * protected field, and setClickListener is left to that subclass. Each inflate or bind overload
 * without a component forwards to its deprecated twin with DataBindingUtil's default component,
 * and the twins name R.layout.subtask_activity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

public abstract class SubtaskActivityBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton shapeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Each view argument is stored in the final field of the same name; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected SubtaskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton shapeButton, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      StatusLayout statusLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeButton = shapeButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.titleBar = titleBar;
  }

  /**
   * Accepts null, which clears the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static SubtaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubtaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.subtask_activity and returns its binding typed as this
    // class.
    return ViewDataBinding.<SubtaskActivityBinding>inflateInternal(inflater, R.layout.subtask_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SubtaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubtaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree unattached and without parent layout parameters.
    return ViewDataBinding.<SubtaskActivityBinding>inflateInternal(inflater, R.layout.subtask_activity, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static SubtaskActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubtaskActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from R.layout.subtask_activity.
    return (SubtaskActivityBinding)bind(component, view, R.layout.subtask_activity);
  }
}
