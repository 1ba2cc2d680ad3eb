/*
 * Ties the item_circle_unread row layout to one CircleUnreadtBean variable. The views are an
 * avatar, a card, a badge, a count, a name, an icon, and time, message and unread texts, held
 * inside two containers. A caller inflates or binds the row, then passes the bean through
 * setCircleUnread, which is abstract here and implemented by a concrete subclass. getCircleUnread
 * hands back mCircleUnread as it stands. Every inflate and bind overload uses
 * R.layout.item_circle_unread and falls back to DataBindingUtil's default component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.CircleUnreadtBean;

public abstract class ItemCircleUnreadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView unreadText;

  @Bindable
  protected CircleUnreadtBean mCircleUnread;

  protected ItemCircleUnreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, CardView cardContainer, ImageView badgeImage, TextView countText,
      LinearLayout contentLayout, RelativeLayout rootLayout, TextView nameText,
      AppCompatImageView iconImage, TextView timeText, TextView messageText, TextView unreadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.cardContainer = cardContainer;
    this.badgeImage = badgeImage;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.timeText = timeText;
    this.messageText = messageText;
    this.unreadText = unreadText;
  }

  /**
   * Abstract, so its body belongs to a concrete subclass. The annotation allows a null argument.
   */
  public abstract void setCircleUnread(@Nullable CircleUnreadtBean circleUnread);

  @Nullable
  public CircleUnreadtBean getCircleUnread() {
    // Returns the field as is, so it reads null until something assigns mCircleUnread.
    return mCircleUnread;
  }

  @NonNull
  public static ItemCircleUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCircleUnreadBinding>inflateInternal(inflater, R.layout.item_circle_unread, null, false, bindingComponent);
  }

  @NonNull
  public static ItemCircleUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // For adapter rows, pass the RecyclerView as root with attachToRoot false. The row then keeps
    // its layout parameters, and the RecyclerView adds it itself.
    return ViewDataBinding.<ItemCircleUnreadBinding>inflateInternal(inflater, R.layout.item_circle_unread, root, attachToRoot, bindingComponent);
  }

  public static ItemCircleUnreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleUnreadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemCircleUnreadBinding)bind(bindingComponent, view, R.layout.item_circle_unread);
  }
}
