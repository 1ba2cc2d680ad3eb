/*
 * Holds typed references to the views of fragment_step_home: a title, a step count text, a
 * CustomCircleProgressBar and a RecyclerView of steps. The runtime-built subclass fills the fields
 * through the protected constructor. Callers obtain it from the static inflate or bind factories
 * for that layout.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.CustomCircleProgressBar;

public abstract class FragmentStepHomeBinding extends ViewDataBinding {
  @NonNull
  public final CustomCircleProgressBar progressBar;

  @NonNull
  public final RecyclerView stepList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView stepCountText;

  /**
   * titleText and stepCountText are both TextView, so exchanging them compiles but swaps which
   * view each field points to.
   */
  protected FragmentStepHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CustomCircleProgressBar progressBar, RecyclerView stepList,
      TextView stepCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.stepList = stepList;
    this.stepCountText = stepCountText;
  }

  @NonNull
  public static FragmentStepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_step_home; root supplies layout parameters and receives the view
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_step_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_step_home, null, false, component);
  }

  public static FragmentStepHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_step_home; the runtime uses the layout id to build the
    // matching binding.
    return (FragmentStepHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_step_home);
  }
}
