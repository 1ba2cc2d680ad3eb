/*
 * Gives typed access to the fragment_task_executor_list layout: a TabLayout, a RecyclerView of
 * executors and a plain emptyView. The static inflate and bind factories pass this layout id to
 * ViewDataBinding. Those without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated twins. No bindable variable is declared,
 * so switching the list on tab selection and showing emptyView when it has no items are left to
 * the caller.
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

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;

public abstract class TaskExecutorListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView executorList;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * All three references are final; emptyView is typed only as View, so any widget with that id in
   * the layout fits.
   */
  protected TaskExecutorListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, RecyclerView executorList, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.executorList = executorList;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static TaskExecutorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Called from a fragment with attachToRoot false, because the fragment manager adds the
    // returned root to the container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskExecutorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_executor_list, root, attachToRoot, component);
  }

  @NonNull
  public static TaskExecutorListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskExecutorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false produce a detached hierarchy without resolved root layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_executor_list, null, false, component);
  }

  public static TaskExecutorListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskExecutorListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_task_executor_list; any other layout makes the cast
    // fail.
    return (TaskExecutorListFragmentBinding)bind(component, view, R.layout.fragment_task_executor_list);
  }
}
