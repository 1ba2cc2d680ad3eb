/*
 * Exposes the eight views of the fragment_contact_user_list layout as final fields. These are two
 * separate RecyclerView instances, header and footer LinearLayouts, a divider, a loading view, an
 * empty-state TextView and the app's StatusLayout. Callers either inflate a new tree through one
 * of the inflate overloads or wrap a root that is already inflated through bind. Every path passes
 * the same layout id to the base class. The references never change after construction, so
 * updating the screen means changing what these views show, not replacing them.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

public abstract class FragmentContactUserListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View loadingView;

  @NonNull
  public final StatusLayout statusLayout;

  protected FragmentContactUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contactList, RecyclerView searchResults, View divider,
      LinearLayout headerLayout, TextView emptyText, LinearLayout footerLayout, View loadingView,
      StatusLayout statusLayout) {
    // The parameter order has to match the order in which the views are passed in. Both lists are
    // RecyclerView and both divider and loadingView are View, so swapping either pair would still
    // compile but bind each field to the other view.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactList = contactList;
    this.searchResults = searchResults;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.loadingView = loadingView;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static FragmentContactUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller attaches the returned view later.
    return ViewDataBinding.<FragmentContactUserListBinding>inflateInternal(inflater, R.layout.fragment_contact_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<FragmentContactUserListBinding>inflateInternal(inflater, R.layout.fragment_contact_user_list, null, false, component);
  }

  public static FragmentContactUserListBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated elsewhere, for example by a fragment's own
    // inflater call, to get typed access to its views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The passed view must be the root of a fragment_contact_user_list tree before the cast to
    // this type is applied.
    return (FragmentContactUserListBinding)bind(component, view, R.layout.fragment_contact_user_list);
  }
}
