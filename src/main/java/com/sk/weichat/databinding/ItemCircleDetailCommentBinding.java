/*
 * Binds one CircleCommentBean to a comment row built from item_circle_detail_comment, exposing
 * three TextViews and the reply item LinearLayout. Callers inflate or bind the row, then pass the
 * bean to setComment; getComment reads back the protected mComment field. setComment is abstract,
 * so the concrete subclass decides how the bean reaches the views. The inflate and bind overloads
 * without a component argument forward with DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.CircleCommentBean;

public abstract class ItemCircleDetailCommentBinding extends ViewDataBinding {
  @Bindable
  protected CircleCommentBean mComment;

  @NonNull
  public final TextView mContentText;

  @NonNull
  public final TextView mReplyText;

  @NonNull
  public final LinearLayout mReplyitemlayout;

  @NonNull
  public final TextView mTimeText;

  /**
   * Three of the four view parameters are TextView, so their order (content, reply, time) must
   * match the caller. A swap compiles but puts text in the wrong view.
   */
  protected ItemCircleDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mContentText, TextView mReplyText,
      LinearLayout mReplyitemlayout, TextView mTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentText = mContentText;
    this.mReplyText = mReplyText;
    this.mReplyitemlayout = mReplyitemlayout;
    this.mTimeText = mTimeText;
  }

  /**
   * Being abstract, it leaves to the subclass whether and when the value is stored in mComment and
   * pushed to the views. Null is an accepted argument.
   */
  public abstract void setComment(@Nullable CircleCommentBean Comment);

  @Nullable
  public CircleCommentBean getComment() {
    return mComment;
  }

  @NonNull
  public static ItemCircleDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_circle_detail_comment through the given component and
    // returns the typed binding. For list rows, pass the parent with attachToRoot false so the
    // adapter attaches the view itself.
    return ViewDataBinding.<ItemCircleDetailCommentBinding>inflateInternal(inflater, R.layout.item_circle_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleDetailCommentBinding>inflateInternal(inflater, R.layout.item_circle_detail_comment, null, false, component);
  }

  public static ItemCircleDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCircleDetailCommentBinding)bind(component, view, R.layout.item_circle_detail_comment);
  }
}
