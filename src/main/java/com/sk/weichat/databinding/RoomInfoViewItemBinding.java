/*
 * Gives typed access to the views of the item_room_info_view layout: a CircleImageView avatar and
 * a name TextView. Every inflate and bind factory passes this layout id to ViewDataBinding. The
 * forms without a component argument forward DataBindingUtil.getDefaultComponent() to their
 * deprecated twins. Setting the name text and loading the avatar image are left to the caller,
 * since the class declares no bindable variable.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.CircleImageView;

public abstract class RoomInfoViewItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  /**
   * The avatar is kept as CircleImageView rather than ImageView, so callers reach any extra
   * methods of that type without a cast; both fields are final.
   */
  protected RoomInfoViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  @NonNull
  public static RoomInfoViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomInfoViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a row in a list or grid, pass attachToRoot false so the container attaches the view
    // itself and the parent only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static RoomInfoViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomInfoViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the hierarchy with no parent, so the root's layout width and height from XML are not
    // yet applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_info_view, null, false, component);
  }

  public static RoomInfoViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomInfoViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_room_info_view; a view from any other layout makes
    // the cast fail.
    return (RoomInfoViewItemBinding)bind(component, view, R.layout.item_room_info_view);
  }
}
