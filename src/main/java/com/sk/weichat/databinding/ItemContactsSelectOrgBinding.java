/*
 * Binds one organisation row, from the item_contacts_select_org layout, to typed views and a
 * ContactsOrg variable. The row holds a check box, a name label and an arrow image inside an item
 * layout. Callers inflate or bind the row, then set the organisation; the concrete subclass fills
 * the views from it. The overloads without a component delegate to the deprecated ones using
 * DataBindingUtil's default component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsOrg;

public abstract class ItemContactsSelectOrgBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView arrowImage;

  /**
   * The organisation this row shows, kept for getContactsOrg; it stays null until set.
   */
  @Bindable
  protected ContactsOrg contactsOrg;

  protected ItemContactsSelectOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout itemLayout, TextView nameText, AppCompatImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.arrowImage = arrowImage;
  }

  /**
   * A concrete subclass implements this to store the organisation and refresh the row; null is
   * accepted.
   */
  public abstract void setContactsOrg(@Nullable ContactsOrg contactsOrg);

  @Nullable
  public ContactsOrg getContactsOrg() {
    // Hands back the organisation last passed to setContactsOrg, which lets row handlers find the
    // entry behind a click.
    return contactsOrg;
  }

  @NonNull
  public static ItemContactsSelectOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsSelectOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactsSelectOrgBinding>inflateInternal(inflater, R.layout.item_contacts_select_org, null, false, component);
  }

  @NonNull
  public static ItemContactsSelectOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsSelectOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is inflated against the given parent, and it is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemContactsSelectOrgBinding>inflateInternal(inflater, R.layout.item_contacts_select_org, root, attachToRoot, component);
  }

  public static ItemContactsSelectOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactsSelectOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_contacts_select_org row.
    return (ItemContactsSelectOrgBinding)bind(component, view, R.layout.item_contacts_select_org);
  }
}
