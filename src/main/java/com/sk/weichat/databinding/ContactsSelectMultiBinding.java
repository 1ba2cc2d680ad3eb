/*
 * Exposes the views of layout item_contacts_select_multi: two dividers, a check icon, title,
 * subtitle and count texts, a card, a spacer and an avatar. The inflate overloads create the tree
 * and the bind overloads attach to an existing one, all using the same layout id. Every overload
 * without a component argument delegates to its sibling, passing
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so showing a selection state
 * or a count is left to callers, who set the fields' views directly.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ContactsSelectMultiBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView countText;

  /**
   * Receives the views that the base class found in the tree, together with the component and the
   * count of locally observed fields. It stores each view once; the fields are final, so they stay
   * tied to this tree.
   */
  protected ContactsSelectMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, AppCompatImageView checkIcon, TextView titleText,
      CardView cardView, View spacer, TextView subtitleText, ImageView avatarImage,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.checkIcon = checkIcon;
    this.titleText = titleText;
    this.cardView = cardView;
    this.spacer = spacer;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.countText = countText;
  }

  @NonNull
  public static ContactsSelectMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent at once. For list rows, pass false and let the
    // container attach it, or the row would be added twice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactsSelectMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ContactsSelectMultiBinding>inflateInternal(inflater, R.layout.item_contacts_select_multi, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ContactsSelectMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactsSelectMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, layout params from the root element are not applied until the view is placed
    // in a container.
    return ViewDataBinding.<ContactsSelectMultiBinding>inflateInternal(inflater, R.layout.item_contacts_select_multi, null, false, bindingComponent);
  }

  public static ContactsSelectMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsSelectMultiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_contacts_select_multi, for example a row that is
    // recycled. A view from another layout does not yield this type.
    return (ContactsSelectMultiBinding) bind(bindingComponent, view, R.layout.item_contacts_select_multi);
  }
}
