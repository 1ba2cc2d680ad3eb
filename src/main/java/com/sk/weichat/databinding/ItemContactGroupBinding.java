/*
 * Binds the item_contact_group layout: a CardView, an avatar ImageView, name, count and sub
 * TextViews, a RelativeLayout container, and a bindable ContactsGroup variable. The six views are
 * final fields set once in the constructor. The ContactsGroup is written through an abstract
 * setter and read through a getter on the protected field. Each inflate or bind overload uses the
 * same item_contact_group layout id, so one binding instance always wraps one inflated tree.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsGroup;

public abstract class ItemContactGroupBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView subText;

  @Bindable
  protected ContactsGroup contactsGroup;

  protected ItemContactGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView avatar, TextView nameText, RelativeLayout container,
      TextView countText, TextView subText) {
    // The root view and local field count go to the base class before the six views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.avatar = avatar;
    this.nameText = nameText;
    this.container = container;
    this.countText = countText;
    this.subText = subText;
  }

  public abstract void setContactsGroup(@Nullable ContactsGroup contactsGroup);

  @Nullable
  public ContactsGroup getContactsGroup() {
    // Returns the protected field unchanged, reflecting whatever the setter implementation stored.
    return contactsGroup;
  }

  @NonNull
  public static ItemContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the given parent only supplies layout parameters and the caller
    // attaches the view later.
    return ViewDataBinding.<ItemContactGroupBinding>inflateInternal(inflater, R.layout.item_contact_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root with no container layout parameters.
    return ViewDataBinding.<ItemContactGroupBinding>inflateInternal(inflater, R.layout.item_contact_group, null, false, component);
  }

  public static ItemContactGroupBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, so its children can be reached through the typed
    // fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_contact_group tree for the cast to this type.
    return (ItemContactGroupBinding)bind(component, view, R.layout.item_contact_group);
  }
}
