/*
 * Binds a contacts header list item layout to a ContactsOrg model and exposes three of its views.
 * Inflating or binding resolves through ViewDataBinding with the item_lv_contacts_header layout
 * id. The model is then supplied with setContactsOrg, which the concrete subclass implements, and
 * getContactsOrg returns whatever that left in the field.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsOrg;

public abstract class ItemLvContactsHeaderBinding extends ViewDataBinding {
  @Bindable
  protected ContactsOrg mContactsOrg;

  @NonNull
  public final View divider;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleText;

  protected ItemLvContactsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CardView card, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.card = card;
    this.titleText = titleText;
  }

  /**
   * This is abstract, so the concrete binding decides how the model is stored. Null is accepted,
   * which leaves the bindable field empty.
   */
  public abstract void setContactsOrg(@Nullable ContactsOrg contactsOrg);

  @Nullable
  public ContactsOrg getContactsOrg() {
    return mContactsOrg;
  }

  @NonNull
  public static ItemLvContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLvContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_lv_contacts_header. When attachToRoot is false, root supplies only layout
    // parameters; when true, the new view is also added to root.
    return ViewDataBinding.<ItemLvContactsHeaderBinding>inflateInternal(inflater, R.layout.item_lv_contacts_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLvContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLvContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the header root is returned detached, with no layout parameters from a
    // container.
    return ViewDataBinding.<ItemLvContactsHeaderBinding>inflateInternal(inflater, R.layout.item_lv_contacts_header, null, false, component);
  }

  public static ItemLvContactsHeaderBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLvContactsHeaderBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ItemLvContactsHeaderBinding) bind(component, view, R.layout.item_lv_contacts_header);
  }
}
