/*
 * Gives typed access to the fragment_plan_logger layout, which holds a ListView and a separate
 * plain View named emptyView. All factories pass this layout id to ViewDataBinding, and those
 * without a component argument supply DataBindingUtil.getDefaultComponent(). Because emptyView is
 * typed only as View, any widget with that id fits. Showing it when the list has no rows is up to
 * the caller, for example through ListView.setEmptyView.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class PlanLoggerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final ListView listView;

  protected PlanLoggerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, ListView listView) {
    // Both references are final and set once, so they stay valid for as long as this binding is
    // kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.listView = listView;
  }

  @NonNull
  public static PlanLoggerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A fragment's onCreateView calls this with attachToRoot false, because the fragment manager
    // adds the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanLoggerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plan_logger, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLoggerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanLoggerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the hierarchy is built detached and its root layout
    // parameters are not applied yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plan_logger, null, false, component);
  }

  public static PlanLoggerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanLoggerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose hierarchy came from fragment_plan_logger.
    return (PlanLoggerFragmentBinding)bind(component, view, R.layout.fragment_plan_logger);
  }
}
