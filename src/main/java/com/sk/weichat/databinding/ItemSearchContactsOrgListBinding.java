/*
 * Binds a ContactsOrg to a search result row from item_search_contacts_org_list, exposing a
 * CardView, an icon and title, content and count TextViews. Callers inflate or bind the row, pass
 * the organisation to setOrg, and read it back with getOrg from the protected mOrg field. setOrg
 * is abstract, so the concrete subclass decides how the organisation's values reach the views.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsOrg;

public abstract class ItemSearchContactsOrgListBinding extends ViewDataBinding {
  @NonNull
  public final CardView mCardView;

  @NonNull
  public final TextView mContentText;

  @NonNull
  public final TextView mCountText;

  @NonNull
  public final AppCompatImageView mIcon;

  @Bindable
  protected ContactsOrg mOrg;

  @NonNull
  public final TextView mTitleText;

  /**
   * mContentText, mCountText and mTitleText share the TextView type, so their argument order must
   * match the caller exactly. A swap compiles but shows, for example, the count where the title
   * belongs.
   */
  protected ItemSearchContactsOrgListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView mCardView, TextView mContentText, TextView mCountText,
      AppCompatImageView mIcon, TextView mTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCardView = mCardView;
    this.mContentText = mContentText;
    this.mCountText = mCountText;
    this.mIcon = mIcon;
    this.mTitleText = mTitleText;
  }

  public abstract void setOrg(@Nullable ContactsOrg Org);

  @Nullable
  public ContactsOrg getOrg() {
    // Returns null until an organisation has been stored.
    return mOrg;
  }

  @NonNull
  public static ItemSearchContactsOrgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchContactsOrgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_search_contacts_org_list through the given component. Pass the list
    // as root with attachToRoot false so the row gets that parent's layout params without being
    // added.
    return ViewDataBinding.<ItemSearchContactsOrgListBinding>inflateInternal(inflater, R.layout.item_search_contacts_org_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchContactsOrgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchContactsOrgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchContactsOrgListBinding>inflateInternal(inflater, R.layout.item_search_contacts_org_list, null, false, component);
  }

  public static ItemSearchContactsOrgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchContactsOrgListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchContactsOrgListBinding)bind(component, view, R.layout.item_search_contacts_org_list);
  }
}
