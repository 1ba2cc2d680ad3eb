/*
 * Declares the search entry, the org list and the count text of fragment_contacts_org_list for
 * callers to fill after inflation. The constructor only stores the three views. The static
 * factories reach ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component substitute DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * Binding for R.layout.fragment_contacts_org_list: a search entry, the child orgs of one org and
 * their head count.
 */
public abstract class ContactOrgSearchBaseBinding extends ViewDataBinding {
  /**
   * This field is typed as a plain View, so callers must cast it to reach any child.
   */
  @NonNull
  public final View searchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countText;

  /**
   * The views arrive in the order the subclass casts them and are stored once. The fields are
   * final.
   */
  protected ContactOrgSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View searchLayout, RecyclerView recyclerView, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.recyclerView = recyclerView;
    this.countText = countText;
  }

  @NonNull
  public static ContactOrgSearchBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root, if not null,
    // gives only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactOrgSearchBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactOrgSearchBaseBinding>inflateInternal(inflater, R.layout.fragment_contacts_org_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContactOrgSearchBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactOrgSearchBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactOrgSearchBaseBinding>inflateInternal(inflater, R.layout.fragment_contacts_org_list, null, false, component);
  }

  public static ContactOrgSearchBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactOrgSearchBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast is needed because the base bind returns ViewDataBinding for the given layout id.
    return (ContactOrgSearchBaseBinding)bind(component, view, R.layout.fragment_contacts_org_list);
  }
}
