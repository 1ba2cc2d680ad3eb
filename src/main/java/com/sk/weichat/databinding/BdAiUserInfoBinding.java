/*
 * Holds the views of layout item_bd_ai_user_info in final fields, so callers reach the name,
 * avatar, subtitle, card and four label views without searching the tree. The inflate overloads
 * build a new view tree from that layout, and the bind overloads wrap a tree that already exists.
 * Every path ends in ViewDataBinding.inflateInternal or bind with the same layout id. Overloads
 * that take no component argument pass DataBindingUtil.getDefaultComponent(), so the component
 * registered for the whole process is used. No binding variable is declared, so callers fill these
 * views through the fields themselves.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class BdAiUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * The constructor is protected, so instances come only from inflate or bind. Those hand over
   * views already found in the inflated tree, and each field is assigned once here.
   */
  protected BdAiUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView avatarImage, TextView subtitleText,
      LinearLayout contentLayout, CardView cardView, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  @NonNull
  public static BdAiUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent. With false, parent only
    // supplies layout params, as LayoutInflater does.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BdAiUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BdAiUserInfoBinding>inflateInternal(inflater, R.layout.item_bd_ai_user_info, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static BdAiUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BdAiUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root has no container layout params until a caller adds it
    // to one.
    return ViewDataBinding.<BdAiUserInfoBinding>inflateInternal(inflater, R.layout.item_bd_ai_user_info, null, false, bindingComponent);
  }

  public static BdAiUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BdAiUserInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_bd_ai_user_info tree, because the result is cast to
    // this type.
    return (BdAiUserInfoBinding) bind(bindingComponent, view, R.layout.item_bd_ai_user_info);
  }
}
