/*
 * Binds one comment item, from the item_circle_list_comment layout, to typed view references and a
 * single comment variable. A caller inflates the item, usually with a parent and attachToRoot
 * false, then hands it a CircleCommentBean through setComment. The concrete subclass then writes
 * the comment into the name, content, time and action text views. getComment returns whatever was
 * last set, which lets item code read back the bound comment. The inflate and bind overloads
 * without a component delegate to the deprecated ones with DataBindingUtil's default component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.CircleCommentBean;

public abstract class ItemCircleListCommentBinding extends ViewDataBinding {
  /**
   * A view from the layout, stored under the name root; it is separate from the binding's own root
   * view that is passed to the superclass.
   */
  @NonNull
  public final View root;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView deleteText;

  /**
   * The comment currently shown by this item; it is null until setComment is first called.
   */
  @Bindable
  protected CircleCommentBean comment;

  protected ItemCircleListCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, RelativeLayout leftLayout, RelativeLayout rightLayout, TextView nameText,
      TextView contentText, TextView timeText, CardView cardView, ImageView avatarImage,
      TextView replyText, TextView likeText, TextView deleteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.replyText = replyText;
    this.likeText = likeText;
    this.deleteText = deleteText;
  }

  /**
   * A concrete subclass supplies the body that stores the comment and refreshes the text and image
   * views bound to it; passing null is allowed.
   */
  public abstract void setComment(@Nullable CircleCommentBean comment);

  @Nullable
  public CircleCommentBean getComment() {
    // Returns the last value stored through setComment, or null if none was set.
    return comment;
  }

  @NonNull
  public static ItemCircleListCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleListCommentBinding>inflateInternal(inflater, R.layout.item_circle_list_comment, null, false, component);
  }

  @NonNull
  public static ItemCircleListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Item layouts are normally inflated with the list's parent and attachToRoot false, so layout
    // params come from the parent while the list itself adds the view.
    return ViewDataBinding.<ItemCircleListCommentBinding>inflateInternal(inflater, R.layout.item_circle_list_comment, root, attachToRoot, component);
  }

  public static ItemCircleListCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleListCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing comment item view; the cast relies on the view coming from
    // item_circle_list_comment.
    return (ItemCircleListCommentBinding)bind(component, view, R.layout.item_circle_list_comment);
  }
}
