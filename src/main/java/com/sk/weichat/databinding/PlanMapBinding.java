/*
 * Provides the views of layout fragment_plan_map: a Baidu MapView, a RecyclerView, a TextView and
 * a search EditText. Callers get the binding from inflate, which creates the views, or bind, which
 * wraps an existing root. Both pass the fragment_plan_map layout id to ViewDataBinding. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The binding only holds
 * the views. Forwarding lifecycle calls to mapView, setting the RecyclerView's adapter and
 * listening to searchInput are left to the caller.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.sk.weichat.R;

public abstract class PlanMapBinding extends ViewDataBinding {
  /**
   * The Baidu map view from the layout; its lifecycle methods are not called by this class.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText searchInput;

  /**
   * Stores the four views once in final fields, after the base constructor has registered the root
   * and component.
   */
  protected PlanMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, RecyclerView recyclerView, TextView textView, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.searchInput = searchInput;
  }

  @NonNull
  public static PlanMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass false for attachToParent from a fragment's onCreateView, since the fragment manager
    // adds the root to the container itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PlanMapBinding>inflateInternal(inflater, R.layout.fragment_plan_map, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static PlanMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root's container layout params are not resolved here.
    return ViewDataBinding.<PlanMapBinding>inflateInternal(inflater, R.layout.fragment_plan_map, null, false, bindingComponent);
  }

  public static PlanMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Requires a root inflated from fragment_plan_map; the looked-up binding is cast to this
    // class.
    return (PlanMapBinding) bind(bindingComponent, view, R.layout.fragment_plan_map);
  }
}
