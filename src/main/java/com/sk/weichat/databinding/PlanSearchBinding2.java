/*
 * Abstract binding for the item_plan_search layout. It exposes nine views: container, four text
 * views, filterLayout, countText, emptyLayout and the resultList RecyclerView. It declares no
 * bindable variables, so callers set content on these views directly. The inflate overloads supply
 * the default component and pass down to inflateInternal with the one layout id; the bind
 * overloads do the same for a view already inflated.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class PlanSearchBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView resultList;

  /**
   * Takes views already found and cast by the concrete subclass; _localFieldCount is handed to the
   * base class as the count of observed fields.
   */
  protected PlanSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView nameText, TextView codeText, TextView typeText,
      TextView statusText, LinearLayout filterLayout, TextView countText,
      RelativeLayout emptyLayout, RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
    this.codeText = codeText;
    this.typeText = typeText;
    this.statusText = statusText;
    this.filterLayout = filterLayout;
    this.countText = countText;
    this.emptyLayout = emptyLayout;
    this.resultList = resultList;
  }

  @NonNull
  public static PlanSearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and goes on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanSearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only provides layout
    // params.
    return ViewDataBinding.<PlanSearchBinding2>inflateInternal(inflater, R.layout.item_plan_search, root, attachToRoot, component);
  }

  @NonNull
  public static PlanSearchBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanSearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root view gets no parent-derived layout params and is not
    // attached anywhere.
    return ViewDataBinding.<PlanSearchBinding2>inflateInternal(inflater, R.layout.item_plan_search, null, false, component);
  }

  public static PlanSearchBinding2 bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanSearchBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_plan_search, the layout id given here.
    return (PlanSearchBinding2)bind(component, view, R.layout.item_plan_search);
  }
}
