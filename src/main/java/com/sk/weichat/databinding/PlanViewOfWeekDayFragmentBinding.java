/*
 * Holds the views of fragment_plan_view_of_week_day: a CalendarLayout and CalendarView from the
 * calendar library, a back image, a month text, a week row layout and a WeekView. The protected
 * constructor stores the six views passed in by a concrete subclass. The static inflate and bind
 * methods all resolve through ViewDataBinding with that layout id. Those without a component use
 * DataBindingUtil.getDefaultComponent() before calling the deprecated overloads.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alamkanak.weekview.WeekView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.sk.weichat.R;

public abstract class PlanViewOfWeekDayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final LinearLayout weekLayout;

  @NonNull
  public final WeekView weekView;

  /**
   * Views arrive in this order: calendar container, calendar, back image, month text, week row,
   * week view; a subclass must keep that order.
   */
  protected PlanViewOfWeekDayFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView,
      ImageView backImage, TextView monthText, LinearLayout weekLayout, WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.backImage = backImage;
    this.monthText = monthText;
    this.weekLayout = weekLayout;
    this.weekView = weekView;
  }

  @NonNull
  public static PlanViewOfWeekDayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it is equivalent to the four-argument overload
    // given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanViewOfWeekDayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<PlanViewOfWeekDayFragmentBinding>inflateInternal(inflater, R.layout.fragment_plan_view_of_week_day, root, attachToRoot, component);
  }

  @NonNull
  public static PlanViewOfWeekDayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanViewOfWeekDayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root comes back detached for the caller to place.
    return ViewDataBinding.<PlanViewOfWeekDayFragmentBinding>inflateInternal(inflater, R.layout.fragment_plan_view_of_week_day, null, false, component);
  }

  public static PlanViewOfWeekDayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanViewOfWeekDayFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_plan_view_of_week_day, since the base bind result is cast
    // to this type.
    return (PlanViewOfWeekDayFragmentBinding)bind(component, view, R.layout.fragment_plan_view_of_week_day);
  }
}
