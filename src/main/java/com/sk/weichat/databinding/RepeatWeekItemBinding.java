/*
 * Binds the repeat_week_item layout, a week label with a check image, and carries two variables
 * for the layout's expressions: a RepeatWeekItem and a click listener. Both setters are abstract,
 * so a concrete subclass decides how values reach mPlan and mClickListener and the views; the
 * getters only return those fields. The inflate overloads build the item from the layout, and bind
 * wraps an existing one. The overloads without a component use DataBindingUtil's default.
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
import com.sk.weichat.emoa.ui.main.plan.RepeatWeekItem;

public abstract class RepeatWeekItemBinding extends ViewDataBinding {
  /**
   * Item shown by this row; null until a subclass stores one.
   */
  @Bindable
  protected RepeatWeekItem mPlan;

  /**
   * Listener stored for the row; null until set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final AppCompatImageView checkImage;

  @NonNull
  public final AppCompatTextView weekText;

  /**
   * Parameters arrive as weekText then checkImage, the reverse of the field order.
   */
  protected RepeatWeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView weekText, AppCompatImageView checkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.weekText = weekText;
  }

  /**
   * Accepts null. The concrete subclass decides how the views react.
   */
  public abstract void setPlan(@Nullable RepeatWeekItem plan);

  @Nullable
  public RepeatWeekItem getPlan() {
    return mPlan;
  }

  /**
   * Accepts null, in which case no listener is stored for the layout to use.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RepeatWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepeatWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent false uses parent only for layout parameters; true also adds the root to it.
    return ViewDataBinding.<RepeatWeekItemBinding>inflateInternal(inflater, R.layout.repeat_week_item, parent, attachToParent, component);
  }

  @NonNull
  public static RepeatWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepeatWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepeatWeekItemBinding>inflateInternal(inflater, R.layout.repeat_week_item, null, false, component);
  }

  public static RepeatWeekItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepeatWeekItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must belong to a tree inflated from repeat_week_item.
    return (RepeatWeekItemBinding)bind(component, view, R.layout.repeat_week_item);
  }
}
