/*
 * Exposes the views of the refresh_layout resource: a SmartRefreshLayout, a PullRefreshHeader and
 * a PullRefreshFooter, a RecyclerView and a StatusLayout. It binds no data object and configures
 * none of the views itself, so callers attach refresh listeners, the list adapter and any status
 * display through the fields. Inflate builds a new tree from R.layout.refresh_layout, and bind
 * wraps an existing one. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;
import com.sk.weichat.view.PullRefreshFooter;
import com.sk.weichat.view.PullRefreshHeader;

public abstract class RefreshLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pullRefreshListView;

  @NonNull
  public final PullRefreshFooter pullRefreshListViewFooter;

  @NonNull
  public final PullRefreshHeader pullRefreshListViewHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Each parameter is assigned to the field of the same name, and the order here must match the
   * call that builds the binding.
   */
  protected RefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pullRefreshListView, PullRefreshFooter pullRefreshListViewFooter,
      PullRefreshHeader pullRefreshListViewHeader, SmartRefreshLayout refreshLayout,
      StatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullRefreshListView = pullRefreshListView;
    this.pullRefreshListViewFooter = pullRefreshListViewFooter;
    this.pullRefreshListViewHeader = pullRefreshListViewHeader;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root immediately. With false, root only
    // contributes layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefreshLayoutBinding>inflateInternal(inflater, R.layout.refresh_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root view gets no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefreshLayoutBinding>inflateInternal(inflater, R.layout.refresh_layout, null, false, component);
  }

  public static RefreshLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the inherited static bind returns.
    return (RefreshLayoutBinding)bind(component, view, R.layout.refresh_layout);
  }
}
