/*
 * Connects layout item_search_contact_group to a ContactsGroup value. It keeps the card, three
 * text views, an avatar, a status icon and a detail text in fields, and holds the group in the
 * @Bindable field contactsGroup. The subclass implements setContactsGroup and is where the
 * layout's expressions read the group. getContactsGroup only returns what has been stored. Inflate
 * overloads create the views, and bind overloads wrap an existing row. Both use the
 * item_search_contact_group layout id, with DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsGroup;

public abstract class SearchContactGroupBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView detailText;

  @Bindable
  protected ContactsGroup contactsGroup;

  /**
   * The views arrive already located in the inflated tree. The group is not a constructor
   * argument, so it must be supplied later through setContactsGroup.
   */
  protected SearchContactGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView nameText, ImageView avatarImage, TextView subtitleText,
      TextView countText, ImageView statusIcon, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.statusIcon = statusIcon;
    this.detailText = detailText;
  }

  /**
   * Abstract, so storing the group and scheduling the refresh of bound views live in the
   * implementing subclass. A null group is accepted.
   */
  public abstract void setContactsGroup(@Nullable ContactsGroup contactsGroup);

  @Nullable
  public ContactsGroup getContactsGroup() {
    // Returns the last stored group. It is null before any group is stored, or after null is
    // passed to the setter.
    return contactsGroup;
  }

  @NonNull
  public static SearchContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For adapters, pass the list as parent and false, so the RecyclerView or list can attach the
    // row itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchContactGroupBinding>inflateInternal(inflater, R.layout.item_search_contact_group, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static SearchContactGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the row's container layout params are not applied at this
    // point.
    return ViewDataBinding.<SearchContactGroupBinding>inflateInternal(inflater, R.layout.item_search_contact_group, null, false, bindingComponent);
  }

  public static SearchContactGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchContactGroupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Lets a recycled row view, inflated from item_search_contact_group, be wrapped again so its
    // group can be replaced.
    return (SearchContactGroupBinding) bind(bindingComponent, view, R.layout.item_search_contact_group);
  }
}
