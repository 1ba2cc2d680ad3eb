/*
 * Gives typed access to the views of the popup_task_creator_executor_option layout. The popup has
 * a title, five option rows, two option labels, a cancel text and a confirm text. It also holds
 * one bindable click listener. The inflate and bind overloads all lead to ViewDataBinding with
 * R.layout.popup_task_creator_executor_option and the default component unless one is passed. The
 * concrete subclass fills the fields through the protected constructor and implements
 * setClickHandler. Option rows one, two, four and five are LinearLayouts; option three is exposed
 * only as its TextView.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class PopupTaskCreatorExecutorOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout optionOne;

  @NonNull
  public final TextView optionTwoText;

  @NonNull
  public final TextView optionThreeText;

  @NonNull
  public final LinearLayout optionTwo;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout optionFour;

  @NonNull
  public final LinearLayout optionFive;

  @NonNull
  public final TextView confirmText;

  /**
   * One listener shared by the popup's clickable views. getClickHandler returns null until a
   * subclass's setClickHandler has stored one.
   */
  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * The argument order differs from the field order, with optionTwo after optionThreeText, so a
   * subclass must pass each view in this exact position.
   */
  protected PopupTaskCreatorExecutorOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, LinearLayout optionOne, TextView optionTwoText,
      TextView optionThreeText, LinearLayout optionTwo, TextView cancelText,
      LinearLayout optionFour, LinearLayout optionFive, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.optionOne = optionOne;
    this.optionTwoText = optionTwoText;
    this.optionThreeText = optionThreeText;
    this.optionTwo = optionTwo;
    this.cancelText = cancelText;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.confirmText = confirmText;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  /**
   * The parent is used for layout params. Whether the root is added to it depends only on
   * attachToParent.
   */
  @NonNull
  public static PopupTaskCreatorExecutorOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTaskCreatorExecutorOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PopupTaskCreatorExecutorOptionBinding>inflateInternal(inflater, R.layout.popup_task_creator_executor_option, parent, attachToParent, component);
  }

  /**
   * Inflates detached with no parent, which suits content handed straight to a popup window.
   */
  @NonNull
  public static PopupTaskCreatorExecutorOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTaskCreatorExecutorOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTaskCreatorExecutorOptionBinding>inflateInternal(inflater, R.layout.popup_task_creator_executor_option, null, false, component);
  }

  /**
   * Binds a view already inflated from the popup layout, using the default component.
   */
  public static PopupTaskCreatorExecutorOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTaskCreatorExecutorOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupTaskCreatorExecutorOptionBinding)bind(component, view, R.layout.popup_task_creator_executor_option);
  }
}
