/*
 * Exposes the views of the my_tasksub_second_item row and holds the TaskDetailVoBean bound to it.
 * The row has back, edit and delete icons, a title, a status text, a nested RecyclerView of
 * sub-tasks, a container and a bottom divider. Instances come from the static inflate or bind
 * methods. These all resolve R.layout.my_tasksub_second_item through ViewDataBinding with the
 * default component unless one is given. The abstract setTask is left to the concrete subclass,
 * and getTask returns whatever that subclass stored.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.TaskDetailVoBean;

public abstract class MyTasksubSecondItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final RecyclerView subTaskList;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final View bottomLine;

  /**
   * Read back by getTask. It is null until a subclass stores a bean, and a null bean is accepted
   * by setTask's signature.
   */
  @Bindable
  protected TaskDetailVoBean task;

  /**
   * All eight views are passed in by the subclass after the layout is mapped. subTaskList is only
   * referenced here, so its adapter and layout manager must be set by the caller.
   */
  protected MyTasksubSecondItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatTextView titleText, AppCompatImageView editIcon,
      AppCompatImageView deleteIcon, RecyclerView subTaskList, LinearLayoutCompat container,
      AppCompatTextView statusText, View bottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.subTaskList = subTaskList;
    this.container = container;
    this.statusText = statusText;
    this.bottomLine = bottomLine;
  }

  public abstract void setTask(@Nullable TaskDetailVoBean task);

  @Nullable
  public TaskDetailVoBean getTask() {
    return task;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so both
   * paths inflate the same layout.
   */
  @NonNull
  public static MyTasksubSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTasksubSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MyTasksubSecondItemBinding>inflateInternal(inflater, R.layout.my_tasksub_second_item, parent, attachToParent, component);
  }

  /**
   * Same as passing a null parent with attachToParent false; the caller places the returned root.
   */
  @NonNull
  public static MyTasksubSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTasksubSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyTasksubSecondItemBinding>inflateInternal(inflater, R.layout.my_tasksub_second_item, null, false, component);
  }

  /**
   * Binds an existing row view, for example one recycled by an adapter, instead of inflating a new
   * one.
   */
  public static MyTasksubSecondItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTasksubSecondItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyTasksubSecondItemBinding)bind(component, view, R.layout.my_tasksub_second_item);
  }
}
