/*
 * Binds the layout_list layout, which contains a DataLoadView, a plain View stored as emptyView,
 * and a RecyclerView. Screens use it to show a list with a loading view next to it. The inflate
 * and bind overloads all resolve R.layout.layout_list through ViewDataBinding, and those without a
 * component argument use the default component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.view.DataLoadView;

public abstract class LayoutListBinding extends ViewDataBinding {
  @NonNull
  public final DataLoadView loadingView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The dataLoadView argument is stored in loadingView and footerView in emptyView, so arguments
   * go by position, not by field name.
   */
  protected LayoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataLoadView dataLoadView, View footerView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = dataLoadView;
    this.emptyView = footerView;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the list layout is added
   * to root.
   */
  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListBinding>inflateInternal(inflater, R.layout.layout_list, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and the default component, leaving the caller to attach the returned root.
   */
  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListBinding>inflateInternal(inflater, R.layout.layout_list, null, false, component);
  }

  public static LayoutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static LayoutListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutListBinding)bind(component, view, R.layout.layout_list);
  }
}
