/*
 * Collects the views of the fragment_plan_view_of_month layout. These are a CalendarLayout with
 * its CalendarView; previous, next and today buttons; year, month and today labels; a plan list;
 * an overlay; and an empty-state text. It declares no bindable variables, so callers fill these
 * views directly after obtaining an instance. inflate builds the tree from the layout id, and bind
 * wraps an existing one. Each short form forwards with DataBindingUtil's default component to its
 * deprecated counterpart.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.sk.weichat.R;

public abstract class FragmentPlanViewOfMonthBinding extends ViewDataBinding {
  /**
   * Both calendar widgets come from the com.haibin.calendarview library and are typed fields, so
   * callers can use that library's own APIs on them directly.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView prevMonthButton;

  @NonNull
  public final AppCompatImageView nextMonthButton;

  @NonNull
  public final RecyclerView planList;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final AppCompatImageView todayButton;

  @NonNull
  public final TextView todayText;

  /**
   * Bare View fields such as this one and divider carry no widget type, so only generic View calls
   * apply to them.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView emptyText;

  protected FragmentPlanViewOfMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView, View divider,
      AppCompatImageView prevMonthButton, AppCompatImageView nextMonthButton,
      RecyclerView planList, TextView yearText, TextView monthText, AppCompatImageView todayButton,
      TextView todayText, View overlay, TextView emptyText) {
    // The super call must come first, as Java requires. The twelve assignments that follow each
    // store the matching constructor argument unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.divider = divider;
    this.prevMonthButton = prevMonthButton;
    this.nextMonthButton = nextMonthButton;
    this.planList = planList;
    this.yearText = yearText;
    this.monthText = monthText;
    this.todayButton = todayButton;
    this.todayText = todayText;
    this.overlay = overlay;
    this.emptyText = emptyText;
  }

  @NonNull
  public static FragmentPlanViewOfMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanViewOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and a false attach flag, the caller must add the returned binding's root
    // to a container itself.
    return ViewDataBinding.<FragmentPlanViewOfMonthBinding>inflateInternal(inflater, R.layout.fragment_plan_view_of_month, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPlanViewOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanViewOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPlanViewOfMonthBinding>inflateInternal(inflater, R.layout.fragment_plan_view_of_month, root, attachToRoot, bindingComponent);
  }

  public static FragmentPlanViewOfMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanViewOfMonthBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentPlanViewOfMonthBinding)bind(bindingComponent, view, R.layout.fragment_plan_view_of_month);
  }
}
