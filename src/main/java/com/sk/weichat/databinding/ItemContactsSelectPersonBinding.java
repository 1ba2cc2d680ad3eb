/*
 * Binds the item_contacts_select_person layout, exposing its check box, name text and divider. It
 * carries one ContactsUser variable that the layout can read. setContacts is abstract, so a
 * concrete subclass decides how a new value reaches mContacts and the views; getContacts only
 * reads that field back. Instances come from inflate, which builds the view tree, or from bind,
 * which wraps an existing one. Overloads without a component use DataBindingUtil's default.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsUser;

public abstract class ItemContactsSelectPersonBinding extends ViewDataBinding {
  /**
   * Backing value for getContacts. It stays null until a subclass assigns it.
   */
  @Bindable
  protected ContactsUser mContacts;

  @NonNull
  public final View divider;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final TextView nameText;

  /**
   * The parameter order (check box, name, divider) differs from the field order, so callers must
   * match parameters by position.
   */
  protected ItemContactsSelectPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox selectCheckBox, TextView nameText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.selectCheckBox = selectCheckBox;
    this.nameText = nameText;
  }

  /**
   * Accepts null. What a call triggers depends entirely on the concrete subclass.
   */
  public abstract void setContacts(@Nullable ContactsUser contacts);

  @Nullable
  public ContactsUser getContacts() {
    return mContacts;
  }

  @NonNull
  public static ItemContactsSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactsSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing true for attachToParent also adds the root to parent; false uses parent only for
    // layout parameters.
    return ViewDataBinding.<ItemContactsSelectPersonBinding>inflateInternal(inflater, R.layout.item_contacts_select_person, parent, attachToParent, component);
  }

  @NonNull
  public static ItemContactsSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactsSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no container layout parameters and stays unattached.
    return ViewDataBinding.<ItemContactsSelectPersonBinding>inflateInternal(inflater, R.layout.item_contacts_select_person, null, false, component);
  }

  public static ItemContactsSelectPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactsSelectPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails the cast unless view belongs to a tree inflated from item_contacts_select_person.
    return (ItemContactsSelectPersonBinding)bind(component, view, R.layout.item_contacts_select_person);
  }
}
