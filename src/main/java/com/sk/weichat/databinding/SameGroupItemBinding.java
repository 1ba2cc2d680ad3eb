/*
 * Exposes the name, avatar and remark views of the same_group_item row and holds the Friend bound
 * to it. The inflate and bind methods resolve R.layout.same_group_item through ViewDataBinding,
 * with the default component unless one is passed. The concrete subclass implements setFriend and
 * fills the three views through the protected constructor.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;

public abstract class SameGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatTextView remarkText;

  /**
   * Returned by getFriend. It stays null until a subclass's setFriend stores a value, and null is
   * an allowed argument there.
   */
  @Bindable
  protected Friend friend;

  /**
   * Receives the three views already resolved from the layout. Nothing is looked up here, so a
   * wrong argument order would put views into the wrong fields.
   */
  protected SameGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, ShapeableImageView avatarImage, AppCompatTextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.remarkText = remarkText;
  }

  public abstract void setFriend(@Nullable Friend friend);

  @Nullable
  public Friend getFriend() {
    return friend;
  }

  /**
   * Delegates with the default component. The parent supplies layout params, and attachToParent
   * decides whether the row is added to it.
   */
  @NonNull
  public static SameGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SameGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SameGroupItemBinding>inflateInternal(inflater, R.layout.same_group_item, parent, attachToParent, component);
  }

  @NonNull
  public static SameGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SameGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SameGroupItemBinding>inflateInternal(inflater, R.layout.same_group_item, null, false, component);
  }

  /**
   * Reuses an already-inflated row view rather than inflating a new one, which fits a recycled
   * list item.
   */
  public static SameGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SameGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SameGroupItemBinding)bind(component, view, R.layout.same_group_item);
  }
}
