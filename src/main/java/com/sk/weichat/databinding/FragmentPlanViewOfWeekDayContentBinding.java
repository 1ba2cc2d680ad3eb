/*
 * Binds the fragment_plan_view_of_week_day_content layout, which holds an ImageView, a
 * LinearLayout container and a WeekView calendar widget from the com.alamkanak.weekview library.
 * Each view is a final field assigned once in the constructor, so callers configure the WeekView
 * through this reference. All inflate and bind overloads resolve to the base class with the same
 * layout id. They differ only in the parent, the attach flag and the binding component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alamkanak.weekview.WeekView;
import com.sk.weichat.R;

public abstract class FragmentPlanViewOfWeekDayContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final WeekView weekView;

  protected FragmentPlanViewOfWeekDayContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, LinearLayout container, WeekView weekView) {
    // The base class takes the root view first; the three views are stored only after that call
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.weekView = weekView;
  }

  @NonNull
  public static FragmentPlanViewOfWeekDayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanViewOfWeekDayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed unchanged to inflateInternal, letting one inflation use a
    // component other than the default.
    return ViewDataBinding.<FragmentPlanViewOfWeekDayContentBinding>inflateInternal(inflater, R.layout.fragment_plan_view_of_week_day_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanViewOfWeekDayContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanViewOfWeekDayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give a root view that is not yet in any hierarchy, so
    // the caller must add it.
    return ViewDataBinding.<FragmentPlanViewOfWeekDayContentBinding>inflateInternal(inflater, R.layout.fragment_plan_view_of_week_day_content, null, false, component);
  }

  public static FragmentPlanViewOfWeekDayContentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanViewOfWeekDayContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this binding type.
    return (FragmentPlanViewOfWeekDayContentBinding)bind(component, view, R.layout.fragment_plan_view_of_week_day_content);
  }
}
