/*
 * Abstract binding for the popup_task_detail layout. It exposes three divider views and five
 * LinearLayout options, plus a bindable View.OnClickListener. The concrete subclass implements
 * setClickListener, so it decides how the listener reaches the options; getClickListener only
 * reads the protected field, so the subclass has to store the value for the getter to return it.
 * Every inflate and bind overload uses this one layout id and supplies the default component when
 * none is given.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class TaskDetailPopupBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout firstOption;

  @NonNull
  public final LinearLayout secondOption;

  @NonNull
  public final LinearLayout thirdOption;

  @NonNull
  public final LinearLayout fourthOption;

  @NonNull
  public final LinearLayout fifthOption;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The eight views are passed in already cast; _localFieldCount tells the base class how many
   * fields it observes.
   */
  protected TaskDetailPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View middleDivider, View bottomDivider, LinearLayout firstOption,
      LinearLayout secondOption, LinearLayout thirdOption, LinearLayout fourthOption,
      LinearLayout fifthOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
    this.fifthOption = fifthOption;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns whatever the subclass stored, or null before any set.
    return clickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static TaskDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and continues with the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only provides layout params; true also adds the popup view to
    // root.
    return ViewDataBinding.<TaskDetailPopupBinding>inflateInternal(inflater, R.layout.popup_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TaskDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent case goes through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the layout's root view has no parent layout params.
    return ViewDataBinding.<TaskDetailPopupBinding>inflateInternal(inflater, R.layout.popup_task_detail, null, false, component);
  }

  public static TaskDetailPopupBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDetailPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that came from popup_task_detail.
    return (TaskDetailPopupBinding)bind(component, view, R.layout.popup_task_detail);
  }
}
