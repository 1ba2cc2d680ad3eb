/*
 * Abstract binding for the item_lv_contacts_list_header layout. It exposes six views (title,
 * avatar, a RecyclerView and three divider views) plus a bindable ContactsCompany. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that one layout id, and
 * the default component is used when none is given. setContacts is left to a concrete subclass;
 * getContacts only reads the protected field, so that subclass has to store the value for the
 * getter to return it.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsCompany;

public abstract class ContactsListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @Bindable
  protected ContactsCompany contacts;

  /**
   * The views arrive already found and cast; _localFieldCount is passed to the base class as the
   * number of observed fields.
   */
  protected ContactsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, AppCompatImageView avatar, RecyclerView list, View firstDivider,
      View secondDivider, View thirdDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.avatar = avatar;
    this.list = list;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  @Nullable
  public ContactsCompany getContacts() {
    return contacts;
  }

  public abstract void setContacts(@Nullable ContactsCompany contacts);

  @NonNull
  public static ContactsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the four-argument overload is the one inflate path with a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is also added to it.
    return ViewDataBinding.<ContactsListHeaderBinding>inflateInternal(inflater, R.layout.item_lv_contacts_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the layout's root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ContactsListHeaderBinding>inflateInternal(inflater, R.layout.item_lv_contacts_list_header, null, false, component);
  }

  public static ContactsListHeaderBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_lv_contacts_list_header, the id passed here.
    return (ContactsListHeaderBinding)bind(component, view, R.layout.item_lv_contacts_list_header);
  }
}
