/*
 * Exposes the views of the fragment_plan_view_of_week layout as final fields: seven WeekItemView
 * entries, a LinearLayout container, and title, summary and footer text views. Callers obtain an
 * instance through inflate, which inflates the layout resource, or through bind, which wraps a
 * tree that is already inflated. Both paths end in ViewDataBinding, which passes the views to the
 * protected constructor. The object only stores references and declares no bindable variable.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.WeekItemView;

/**
 * Abstract, so the instance returned comes from DataBindingUtil for this layout id rather than
 * from a direct constructor call.
 */
public abstract class FragmentPlanViewOfWeekBinding extends ViewDataBinding {
  @NonNull
  public final WeekItemView weekItemOne;

  @NonNull
  public final WeekItemView weekItemTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WeekItemView weekItemThree;

  @NonNull
  public final WeekItemView weekItemFour;

  @NonNull
  public final WeekItemView weekItemFive;

  @NonNull
  public final LinearLayout weekContainer;

  @NonNull
  public final WeekItemView weekItemSix;

  @NonNull
  public final WeekItemView weekItemSeven;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView footerText;

  /**
   * The parameter order is not the numeric order of the week items. titleText sits between the
   * second and third items, and weekContainer sits between the fifth and sixth. Code that relies
   * on position must follow this signature, not the field names.
   */
  protected FragmentPlanViewOfWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WeekItemView weekItemOne, WeekItemView weekItemTwo, TextView titleText,
      WeekItemView weekItemThree, WeekItemView weekItemFour, WeekItemView weekItemFive,
      LinearLayout weekContainer, WeekItemView weekItemSix, WeekItemView weekItemSeven,
      TextView summaryText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekItemOne = weekItemOne;
    this.weekItemTwo = weekItemTwo;
    this.titleText = titleText;
    this.weekItemThree = weekItemThree;
    this.weekItemFour = weekItemFour;
    this.weekItemFive = weekItemFive;
    this.weekContainer = weekContainer;
    this.weekItemSix = weekItemSix;
    this.weekItemSeven = weekItemSeven;
    this.summaryText = summaryText;
    this.footerText = footerText;
  }

  /**
   * Uses the default component, which is null unless one was registered. attachToRoot decides
   * whether the inflated layout is added to root or only takes LayoutParams from it.
   */
  @NonNull
  public static FragmentPlanViewOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanViewOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanViewOfWeekBinding>inflateInternal(inflater, R.layout.fragment_plan_view_of_week, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout_ attributes are not turned into LayoutParams
   * until the view is added to a parent.
   */
  @NonNull
  public static FragmentPlanViewOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanViewOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanViewOfWeekBinding>inflateInternal(inflater, R.layout.fragment_plan_view_of_week, null, false, component);
  }

  /**
   * Expects the root view of a fragment_plan_view_of_week tree. The cast depends on that layout id
   * mapping to this binding.
   */
  public static FragmentPlanViewOfWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanViewOfWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlanViewOfWeekBinding)bind(component, view, R.layout.fragment_plan_view_of_week);
  }
}
