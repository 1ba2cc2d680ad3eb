/*
 * Declares the typed view holder for the task-statistics layout and a click-handler property that
 * a concrete subclass binds. The constructor records the thirteen views that the subclass locates.
 * The static inflate and bind methods route through the ViewDataBinding machinery with layout
 * R.layout.task_statistics_fragment, which decides the concrete class that is created. Callers get
 * a binding from inflate, or from bind on an already inflated root, and then set the click handler
 * through setClickHandler.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.main.task.HorizontalBarView;
import com.sk.weichat.emoa.widget.PieChartView;
import com.sk.weichat.emoa.widget.StatusLayout;

public abstract class TaskStatisticsFragmentBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * Each view field is assigned exactly once in the constructor and is final, so a new layout
   * instance needs a new binding.
   */
  @NonNull
  public final AppCompatTextView tvTotalCount;

  @NonNull
  public final AppCompatTextView tvDoneCount;

  @NonNull
  public final HorizontalBarView barChart;

  @NonNull
  public final AppCompatTextView tvPendingCount;

  @NonNull
  public final PieChartView pieChart;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final AppCompatTextView tvOverdueCount;

  @NonNull
  public final AppCompatTextView tvRatio;

  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvLabelOne;

  @NonNull
  public final AppCompatTextView tvLabelTwo;

  @NonNull
  public final AppCompatTextView tvLabelThree;

  protected TaskStatisticsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTotalCount, AppCompatTextView tvDoneCount, HorizontalBarView barChart,
      AppCompatTextView tvPendingCount, PieChartView pieChart, StatusLayout statusLayout,
      AppCompatTextView tvOverdueCount, AppCompatTextView tvRatio, AppCompatTextView tvAverage,
      AppCompatTextView tvRank, AppCompatTextView tvLabelOne, AppCompatTextView tvLabelTwo,
      AppCompatTextView tvLabelThree) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTotalCount = tvTotalCount;
    this.tvDoneCount = tvDoneCount;
    this.barChart = barChart;
    this.tvPendingCount = tvPendingCount;
    this.pieChart = pieChart;
    this.statusLayout = statusLayout;
    this.tvOverdueCount = tvOverdueCount;
    this.tvRatio = tvRatio;
    this.tvAverage = tvAverage;
    this.tvRank = tvRank;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelThree = tvLabelThree;
  }

  /**
   * Left abstract so the concrete subclass can store the handler, mark itself dirty and apply it
   * to views during its rebind.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    // Returns whatever setClickHandler last stored, which can be null.
    return mClickHandler;
  }

  @NonNull
  public static TaskStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<TaskStatisticsFragmentBinding>inflateInternal(inflater, R.layout.task_statistics_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TaskStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no layout parameters from
    // a container.
    return ViewDataBinding.<TaskStatisticsFragmentBinding>inflateInternal(inflater, R.layout.task_statistics_fragment, null, false, component);
  }

  public static TaskStatisticsFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskStatisticsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding class, and the cast assumes it extends this type.
    return (TaskStatisticsFragmentBinding)bind(component, view, R.layout.task_statistics_fragment);
  }
}
