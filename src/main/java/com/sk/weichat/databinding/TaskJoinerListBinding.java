/*
 * Binds layout fragment_task_joiner_list, exposing an empty-state view and a RecyclerView in final
 * fields. inflate builds the tree from the layout, and bind wraps one that already exists. Both
 * reach ViewDataBinding with the same layout id, and DataBindingUtil.getDefaultComponent() is used
 * where no component is passed. Switching the visibility of emptyView and joinerList when the data
 * is empty is done by the caller.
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

public abstract class TaskJoinerListBinding extends ViewDataBinding {
  /**
   * The view to show when there are no entries. This binding never changes its visibility.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView joinerList;

  /**
   * Receives both views from the inflated tree and stores them in fields that are never
   * reassigned.
   */
  protected TaskJoinerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, RecyclerView joinerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.joinerList = joinerList;
  }

  @NonNull
  public static TaskJoinerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true makes the root a child of parent on return. Fragments pass false, because the
    // fragment manager attaches the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskJoinerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TaskJoinerListBinding>inflateInternal(inflater, R.layout.fragment_task_joiner_list, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static TaskJoinerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskJoinerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so layout params that depend on a container are not applied.
    return ViewDataBinding.<TaskJoinerListBinding>inflateInternal(inflater, R.layout.fragment_task_joiner_list, null, false, bindingComponent);
  }

  public static TaskJoinerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskJoinerListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_task_joiner_list tree for the cast to this class to
    // hold.
    return (TaskJoinerListBinding) bind(bindingComponent, view, R.layout.fragment_task_joiner_list);
  }
}
