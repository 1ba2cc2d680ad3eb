/*
 * Abstract binding for the task-status fragment layout. It holds final references to eight views,
 * including a refresh layout with header and footer, a list, a status layout and a shaped layout,
 * plus a bindable click listener. Concrete subclasses must implement setClickListener, and
 * getClickListener reads the protected field that subclass writes. Static factories inflate
 * R.layout.task_status_fragment or bind an existing view, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;
import com.sk.weichat.view.PullRefreshFooter;
import com.sk.weichat.view.PullRefreshHeader;

public abstract class TaskStatusFragmentBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final ShapeRelativeLayout shapeLayout;

  @NonNull
  public final PullRefreshFooter footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PullRefreshHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The parameter order differs from field order, so a subclass must pass views in this order.
   */
  protected TaskStatusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, PullRefreshFooter footer, PullRefreshHeader header,
      SmartRefreshLayout refreshLayout, ShapeRelativeLayout shapeLayout,
      StatusLayout statusLayout, AppCompatImageView imageView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.footer = footer;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.shapeLayout = shapeLayout;
    this.statusLayout = statusLayout;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract so each concrete subclass decides how storing the listener marks the binding dirty
   * and triggers a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until a subclass has stored a listener.
    return mClickListener;
  }

  @NonNull
  public static TaskStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if this layout maps to a subclass of this type. When attachToRoot is
    // true, the view is added to root.
    return (TaskStatusFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.task_status_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TaskStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached from any parent.
    return (TaskStatusFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.task_status_fragment, null, false, component);
  }

  public static TaskStatusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskStatusFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (TaskStatusFragmentBinding)ViewDataBinding.bind(component, view, R.layout.task_status_fragment);
  }
}
