/*
 * Declares the views of the "all" search tab for callers to show, hide and fill after inflation.
 * The constructor stores each one once. The result sections sit inside resultsContainer, beside a
 * separate empty view. The org, user and group sections each have a header view, a list and a
 * "more" view. The public-number section has only a list and a "more" view. The static factories
 * inflate or bind R.layout.fragment_contact_search_all, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * Binding for R.layout.fragment_contact_search_all: the "all" tab of the contact search, with a
 * section each for orgs, people, groups and public numbers, or a no-result view.
 */
public abstract class ContactSearchAllBinding extends ViewDataBinding {
  /**
   * This container is typed as LinearLayout, while emptyView is a plain View stored as a separate
   * field.
   */
  @NonNull
  public final LinearLayout resultsContainer;

  @NonNull
  public final View emptyView;

  /**
   * Each section's header and "more" entry are plain Views, so callers cast them to reach any
   * child.
   */
  @NonNull
  public final View orgHeader;

  @NonNull
  public final RecyclerView orgList;

  @NonNull
  public final View orgMore;

  @NonNull
  public final View userHeader;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final View userMore;

  @NonNull
  public final View groupHeader;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final View groupMore;

  /**
   * No header field exists for the public-number section, unlike the other three.
   */
  @NonNull
  public final RecyclerView publicTelList;

  @NonNull
  public final View publicTelMore;

  /**
   * The arguments must arrive in the subclass's cast order. The nine plain View parameters make
   * silent swaps possible, since any view fits any of them.
   */
  protected ContactSearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout resultsContainer, View emptyView, View orgHeader, RecyclerView orgList, View orgMore, View userHeader, RecyclerView userList, View userMore, View groupHeader, RecyclerView groupList, View groupMore, RecyclerView publicTelList, View publicTelMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultsContainer = resultsContainer;
    this.emptyView = emptyView;
    this.orgHeader = orgHeader;
    this.orgList = orgList;
    this.orgMore = orgMore;
    this.userHeader = userHeader;
    this.userList = userList;
    this.userMore = userMore;
    this.groupHeader = groupHeader;
    this.groupList = groupList;
    this.groupMore = groupMore;
    this.publicTelList = publicTelList;
    this.publicTelMore = publicTelMore;
  }

  @NonNull
  public static ContactSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, a non-null root gives only
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactSearchAllBinding>inflateInternal(inflater, R.layout.fragment_contact_search_all, root, attachToRoot, component);
  }

  @NonNull
  public static ContactSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactSearchAllBinding>inflateInternal(inflater, R.layout.fragment_contact_search_all, null, false, component);
  }

  public static ContactSearchAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactSearchAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding for the given layout id, so the result is cast to this
    // type.
    return (ContactSearchAllBinding)bind(component, view, R.layout.fragment_contact_search_all);
  }
}
