/*
 * Gives typed access to the views of the item_bd_ai_plan layout: a ConstraintLayout root, three
 * text views and one image view. Callers get an instance only through the static inflate or bind
 * factories. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands the layout id to ViewDataBinding, which
 * creates the instance and fills the final view fields through the protected constructor.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class BdAiPlanItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Each view reference is final and set once here, so reading a field never needs findViewById;
   * _localFieldCount is passed unchanged to the superclass.
   */
  protected BdAiPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView timeText,
      AppCompatTextView statusText, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.iconImage = iconImage;
  }

  @NonNull
  public static BdAiPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BdAiPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, which is the form a list
    // adapter uses when it creates a row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bd_ai_plan, root, attachToRoot, component);
  }

  @NonNull
  public static BdAiPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BdAiPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout parameters of the XML root are not resolved against any
    // container yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bd_ai_plan, null, false, component);
  }

  public static BdAiPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BdAiPlanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails at runtime if the view was not inflated from item_bd_ai_plan and a binding of
    // another type comes back.
    return (BdAiPlanItemBinding)bind(component, view, R.layout.item_bd_ai_plan);
  }
}
