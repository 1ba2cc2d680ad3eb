/*
 * Declares the typed binding for a plan-detail popup with four row layouts and one bindable click
 * listener. A concrete subclass implements setClickListener, so the rows can react to that
 * listener. Instances come from the inflate overloads or from bind on an existing view. Each
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one, which inflates or binds R.layout.popup_plan_detail.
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

public abstract class PopupPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  /**
   * The listener last passed to setClickListener, read back by getClickListener.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The four row references arrive already looked up by the subclass and are kept as public final
   * fields for direct access.
   */
  protected PopupPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
      LinearLayout layoutFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
  }

  /**
   * Abstract so the concrete subclass can mark the listener dirty and schedule a rebind when it is
   * set.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until a listener has been set.
    return clickListener;
  }

  @NonNull
  public static PopupPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the popup's root view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupPlanDetailBinding>inflateInternal(inflater, R.layout.popup_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the popup root gets no parent-derived layout parameters. This
    // fits content that is handed to a popup window afterwards.
    return ViewDataBinding.<PopupPlanDetailBinding>inflateInternal(inflater, R.layout.popup_plan_detail, null, false, component);
  }

  public static PopupPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_plan_detail layout, or the cast of the returned binding
    // fails.
    return (PopupPlanDetailBinding)bind(component, view, R.layout.popup_plan_detail);
  }
}
