/*
 * Declares the typed binding for one task item layout: nine views held as final fields, plus a
 * bindable task bean that a concrete subclass applies through setTaskSearchVo. Callers get an
 * instance either by inflating the layout or by wrapping an already inflated view with bind. Every
 * inflate or bind overload without a component fills in DataBindingUtil's default component and
 * delegates to the overload that takes one, so all paths end in inflateInternal or
 * ViewDataBinding.bind with R.layout.my_task_item.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.TaskSearchVoBean;

public abstract class MyTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout layoutAssignee;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final LinearLayout layoutFooter;

  @Bindable
  protected TaskSearchVoBean taskSearchVo;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete subclass tracks.
   * The view references arrive already resolved and are stored unchanged.
   */
  protected MyTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, TextView tvTitle, TextView tvContent, TextView tvStatus,
      TextView tvTime, LinearLayout layoutAssignee, TextView tvPriority, TextView tvDeadline,
      LinearLayout layoutFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.layoutAssignee = layoutAssignee;
    this.tvPriority = tvPriority;
    this.tvDeadline = tvDeadline;
    this.layoutFooter = layoutFooter;
  }

  /**
   * Implemented by the concrete subclass, which stores the bean, marks it dirty and schedules the
   * views to refresh from it.
   */
  public abstract void setTaskSearchVo(@Nullable TaskSearchVoBean taskSearchVo);

  @Nullable
  public TaskSearchVoBean getTaskSearchVo() {
    // Returns null until a bean has been set.
    return taskSearchVo;
  }

  @NonNull
  public static MyTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters for the item's top view
    // without adding it, which matters for list rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyTaskItemBinding>inflateInternal(inflater, R.layout.my_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater has no container to build layout parameters from, so the item's
    // own layout_ size attributes have nothing to apply to.
    return ViewDataBinding.<MyTaskItemBinding>inflateInternal(inflater, R.layout.my_task_item, null, false, component);
  }

  public static MyTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated my_task_item layout. The result is cast, so a view
    // from another layout does not yield this type.
    return (MyTaskItemBinding)bind(component, view, R.layout.my_task_item);
  }
}
