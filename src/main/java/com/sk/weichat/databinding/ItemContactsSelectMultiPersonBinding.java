/*
 * Holds the views of a contact row in item_contacts_select_multi_person: a CheckBox, a CardView,
 * an ImageView, three TextViews, a content LinearLayout and a divider View. It binds no data
 * object, so callers fill each view directly after inflate or bind. Inflating creates a fresh tree
 * from the layout, while bind wraps one that is already inflated. The shorter overloads forward to
 * the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ItemContactsSelectMultiPersonBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox mCheckbox;

  @NonNull
  public final CardView mContactsicon;

  @NonNull
  public final LinearLayout mContentLayout;

  @NonNull
  public final TextView mContentText;

  @NonNull
  public final TextView mDesc;

  /**
   * Typed as plain View, so only base View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View mDividerView;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mTag;

  /**
   * The parameter order differs from the field declaration order: mDividerView comes first and
   * mContentLayout comes last. mContentText, mDesc and mTag are all TextView, so reordering them
   * compiles yet swaps the labels shown on screen.
   */
  protected ItemContactsSelectMultiPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View mDividerView, CheckBox mCheckbox, CardView mContactsicon,
      TextView mContentText, TextView mDesc, ImageView mIcon, TextView mTag,
      LinearLayout mContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDividerView = mDividerView;
    this.mCheckbox = mCheckbox;
    this.mContactsicon = mContactsicon;
    this.mContentText = mContentText;
    this.mDesc = mDesc;
    this.mIcon = mIcon;
    this.mTag = mTag;
    this.mContentLayout = mContentLayout;
  }

  @NonNull
  public static ItemContactsSelectMultiPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a list parent gives the row that parent's layout params without
    // adding it, leaving the adapter to add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactsSelectMultiPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactsSelectMultiPersonBinding>inflateInternal(inflater, R.layout.item_contacts_select_multi_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactsSelectMultiPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactsSelectMultiPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactsSelectMultiPersonBinding>inflateInternal(inflater, R.layout.item_contacts_select_multi_person, null, false, component);
  }

  /**
   * Use this when the row view already exists, for example one kept by a holder, so no new
   * inflation happens.
   */
  public static ItemContactsSelectMultiPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactsSelectMultiPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemContactsSelectMultiPersonBinding)bind(component, view, R.layout.item_contacts_select_multi_person);
  }
}
