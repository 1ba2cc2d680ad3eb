/*
 * Wraps the item_person_setting_job layout and exposes its job title and job description
 * TextViews. It binds no data object, so callers set both texts themselves. Inflate builds a new
 * view tree from R.layout.item_person_setting_job, and bind attaches to a view already built from
 * it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or the inherited bind.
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

import com.sk.weichat.R;

public abstract class ItemPersonSettingJobBinding extends ViewDataBinding {
  @NonNull
  public final TextView jobDescText;

  @NonNull
  public final TextView jobTitleText;

  /**
   * jobDescText comes before jobTitleText. Both are TextView, so swapping the arguments compiles but
   * shows each text in the other's view.
   */
  protected ItemPersonSettingJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jobDescText, TextView jobTitleText) {
    // _localFieldCount goes to ViewDataBinding, which sizes its set of observed local fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.jobDescText = jobDescText;
    this.jobTitleText = jobTitleText;
  }

  @NonNull
  public static ItemPersonSettingJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root at once. A list adapter needs false here,
    // because it adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonSettingJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonSettingJobBinding>inflateInternal(inflater, R.layout.item_person_setting_job, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonSettingJobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonSettingJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonSettingJobBinding>inflateInternal(inflater, R.layout.item_person_setting_job, null, false, component);
  }

  public static ItemPersonSettingJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonSettingJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the inherited bind returns.
    return (ItemPersonSettingJobBinding)bind(component, view, R.layout.item_person_setting_job);
  }
}
