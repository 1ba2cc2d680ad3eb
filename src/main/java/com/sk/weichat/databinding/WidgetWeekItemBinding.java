package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.widget_week_item (one day of a week view): the day, its date, the line, its plans and the empty text. PlanWeekDayBinding implements it.
 */
public abstract class WidgetWeekItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView planWeekDay;

  @NonNull
  public final TextView planWeekDayDate;

  @NonNull
  public final RelativeLayout planWeekDayLine;

  @NonNull
  public final RecyclerView planWeekDayList;

  @NonNull
  public final TextView planWeekDayNull;

  protected WidgetWeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView planWeekDay, TextView planWeekDayDate, RelativeLayout planWeekDayLine, RecyclerView planWeekDayList, TextView planWeekDayNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planWeekDay = planWeekDay;
    this.planWeekDayDate = planWeekDayDate;
    this.planWeekDayLine = planWeekDayLine;
    this.planWeekDayList = planWeekDayList;
    this.planWeekDayNull = planWeekDayNull;
  }
}
