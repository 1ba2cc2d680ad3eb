/*
 * Holds typed references to the views of the fragment_plan_search layout so callers reach them
 * without looking each one up by id. The static inflate methods create the view tree and this
 * binding together, while bind attaches a binding to a tree that already exists. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Two fields are bindings for included sub-layouts, and the constructor
 * links both to this binding. One click listener variable is exposed to the layout's expressions
 * through an abstract setter.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class FragmentPlanSearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditTopBinding includedSearch;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final RefreshLayoutBinding includedList;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View overlay;

  /**
   * The current value of the layout's click listener variable, read back by getClickListener; it
   * stays null until the setter is called.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected FragmentPlanSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditTopBinding includedSearch, View divider, RelativeLayout container,
      TextView cancelText, TextView searchText, RefreshLayoutBinding includedList,
      RelativeLayout resultLayout, TextView emptyText, TextView hintText, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedSearch = includedSearch;
    // Linking the search bar's binding to this one routes its rebind requests through this
    // binding, so both refresh in the same pass rather than on separate schedules.
    setContainedBinding(this.includedSearch);
    this.divider = divider;
    this.container = container;
    this.cancelText = cancelText;
    this.searchText = searchText;
    this.includedList = includedList;
    // The included list is linked the same way as the search bar, for the same reason.
    setContainedBinding(this.includedList);
    this.resultLayout = resultLayout;
    this.emptyText = emptyText;
    this.hintText = hintText;
    this.overlay = overlay;
  }

  /**
   * A concrete subclass supplies the body that stores the listener and refreshes the views that
   * use it; null is accepted and leaves those views with no listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FragmentPlanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the root's layout params
    // are not resolved against any parent until the caller adds it somewhere.
    return ViewDataBinding.<FragmentPlanSearchBinding>inflateInternal(inflater, R.layout.fragment_plan_search, null, false, component);
  }

  @NonNull
  public static FragmentPlanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanSearchBinding>inflateInternal(inflater, R.layout.fragment_plan_search, root, attachToRoot, component);
  }

  public static FragmentPlanSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_plan_search; the cast relies on the
    // view coming from that layout.
    return (FragmentPlanSearchBinding)bind(component, view, R.layout.fragment_plan_search);
  }
}
