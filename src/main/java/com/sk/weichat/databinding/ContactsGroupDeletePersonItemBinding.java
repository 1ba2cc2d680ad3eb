/*
 * Gives typed access to the views of the item_contacts_group_delete_person layout, plus one
 * bindable ContactsUser. The layout is a card holding an avatar, a selection check box and several
 * text views. The static inflate and bind factories all end in ViewDataBinding with this layout
 * id, and the forms without a component argument use DataBindingUtil.getDefaultComponent(). Data
 * comes in through setContactsUser, which this class leaves abstract. getContactsUser only reads
 * the protected field back, so it returns null until a user has been stored.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.sk.weichat.emoa.data.entity.ContactsUser;

public abstract class ContactsGroupDeletePersonItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView subText;

  @Bindable
  protected ContactsUser contactsUser;

  /**
   * Arguments arrive in the order cardContainer through subText and are copied into the matching
   * final fields; swapping two of the same-typed TextView parameters would bind the wrong views
   * without any error.
   */
  protected ContactsGroupDeletePersonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardContainer, ImageView avatarImage, TextView nameText,
      CheckBox selectCheckBox, TextView descText, RelativeLayout itemLayout, TextView tagText,
      TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.selectCheckBox = selectCheckBox;
    this.descText = descText;
    this.itemLayout = itemLayout;
    this.tagText = tagText;
    this.subText = subText;
  }

  /**
   * Abstract, so the concrete binding decides how a new user reaches the views; the annotation
   * allows null, for example to clear a recycled row.
   */
  public abstract void setContactsUser(@Nullable ContactsUser contactsUser);

  @Nullable
  public ContactsUser getContactsUser() {
    return contactsUser;
  }

  @NonNull
  public static ContactsGroupDeletePersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot true only when the parent does not add children itself; a RecyclerView
    // adapter must pass false because the list attaches the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactsGroupDeletePersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_contacts_group_delete_person, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsGroupDeletePersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactsGroupDeletePersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters stay unresolved until the view
    // is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_contacts_group_delete_person, null, false, component);
  }

  public static ContactsGroupDeletePersonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsGroupDeletePersonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Use this on a view already inflated from item_contacts_group_delete_person, such as a
    // recycled row; a view from any other layout makes the cast fail.
    return (ContactsGroupDeletePersonItemBinding)bind(component, view, R.layout.item_contacts_group_delete_person);
  }
}
