/*
 * Abstract binding for the my_tasksub_third_item layout. It exposes two AppCompatTextViews
 * (titleText, dateText), two AppCompatImageViews (statusIcon, actionIcon) and a bindable
 * TaskDetailVoBean. setTaskDetail is implemented by a concrete subclass, and getTaskDetail returns
 * the protected field, so the subclass has to store the bean for the getter to see it. All inflate
 * and bind overloads use the one layout id and fall back to the default component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.TaskDetailVoBean;

public abstract class TaskSubThirdItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppCompatTextView dateText;

  @Bindable
  protected TaskDetailVoBean taskDetail;

  /**
   * Views arrive already found and cast; _localFieldCount is the base class's count of observed
   * fields.
   */
  protected TaskSubThirdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView statusIcon, AppCompatImageView actionIcon,
      AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.statusIcon = statusIcon;
    this.actionIcon = actionIcon;
    this.dateText = dateText;
  }

  @Nullable
  public TaskDetailVoBean getTaskDetail() {
    return taskDetail;
  }

  public abstract void setTaskDetail(@Nullable TaskDetailVoBean taskDetail);

  @NonNull
  public static TaskSubThirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so every inflate with a parent uses the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskSubThirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false uses root only for layout params.
    return ViewDataBinding.<TaskSubThirdItemBinding>inflateInternal(inflater, R.layout.my_tasksub_third_item, root, attachToRoot, component);
  }

  @NonNull
  public static TaskSubThirdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent goes through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskSubThirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the item's root view gets no parent layout params.
    return ViewDataBinding.<TaskSubThirdItemBinding>inflateInternal(inflater, R.layout.my_tasksub_third_item, null, false, component);
  }

  public static TaskSubThirdItemBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskSubThirdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from my_tasksub_third_item.
    return (TaskSubThirdItemBinding)bind(component, view, R.layout.my_tasksub_third_item);
  }
}
