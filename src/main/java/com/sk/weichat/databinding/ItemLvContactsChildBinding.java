/*
 * Binds the item_lv_contacts_child layout: an indicator View, the app's HeadView, name, department
 * and status TextViews, and a bindable ContactsUser variable. The views are final fields assigned
 * once in the constructor. The ContactsUser is written through an abstract setter and read through
 * a getter on the protected field. All factory methods use the item_lv_contacts_child layout id,
 * either to inflate a new tree or to adopt one already inflated.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.view.HeadView;

public abstract class ItemLvContactsChildBinding extends ViewDataBinding {
  @NonNull
  public final View indicator;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView deptText;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected ContactsUser contactsUser;

  protected ItemLvContactsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicator, HeadView headView, TextView nameText, TextView deptText,
      TextView statusText) {
    // The base class is set up with the root view before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.headView = headView;
    this.nameText = nameText;
    this.deptText = deptText;
    // Three fields in a row are TextView, so the constructor arguments must keep their order or
    // the texts land in the wrong views.
    this.statusText = statusText;
  }

  /**
   * Abstract, so a concrete subclass supplies the body. Null is allowed by the annotation.
   */
  public abstract void setContactsUser(@Nullable ContactsUser contactsUser);

  @Nullable
  public ContactsUser getContactsUser() {
    // Returns the field directly, so it shows only what the setter implementation last stored.
    return contactsUser;
  }

  @NonNull
  public static ItemLvContactsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLvContactsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed unchanged to inflateInternal. attachToRoot decides whether the tree
    // joins root.
    return ViewDataBinding.<ItemLvContactsChildBinding>inflateInternal(inflater, R.layout.item_lv_contacts_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLvContactsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLvContactsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must place the returned root into a hierarchy.
    return ViewDataBinding.<ItemLvContactsChildBinding>inflateInternal(inflater, R.layout.item_lv_contacts_child, null, false, component);
  }

  public static ItemLvContactsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLvContactsChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an item_lv_contacts_child tree.
    return (ItemLvContactsChildBinding)bind(component, view, R.layout.item_lv_contacts_child);
  }
}
