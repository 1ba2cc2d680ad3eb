/*
 * Binds one CircleBean to a row built from item_work_circle_detail and exposes that row's
 * twenty-five views as final fields: layouts, TextViews, image buttons, dividers and three
 * RecyclerViews. The bean goes in through the abstract setCircle and is read back by getCircle
 * from the protected mCircle field. Nothing in this class configures the views; it only holds
 * references that ViewDataBinding supplies to the constructor. As in the other bindings, the
 * inflate and bind overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(), and all routes use R.layout.item_work_circle_detail.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.CircleBean;

public abstract class ItemWorkCircleDetailBinding extends ViewDataBinding {
  @Bindable
  protected CircleBean mCircle;

  /**
   * dividerView and mLikeDivider are plain View, so only base View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout actionLayout;

  /**
   * This is one of three RecyclerView fields, with mLikeList and mPhotoList. This class sets no
   * adapter or layout manager on any of them, so the code using the binding has to do it.
   */
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RelativeLayout assistLayout;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final RelativeLayout supportLayout;

  @NonNull
  public final LinearLayout mFooterLayout;

  @NonNull
  public final LinearLayout mHeadLayout;

  @NonNull
  public final LinearLayout mContentLayout;

  @NonNull
  public final TextView mContentText;

  @NonNull
  public final CardView mShowCard;

  @NonNull
  public final ImageView mAvatar;

  @NonNull
  public final TextView mDate;

  /**
   * mDeleteBtn and mMoreBtn are both AppCompatImageView. A listener set on the wrong one compiles
   * and runs, but reacts to the other icon.
   */
  @NonNull
  public final AppCompatImageView mDeleteBtn;

  @NonNull
  public final LinearLayout mLikeLayout;

  @NonNull
  public final View mLikeDivider;

  @NonNull
  public final RecyclerView mLikeList;

  @NonNull
  public final TextView mLocationText;

  @NonNull
  public final LinearLayout mReplyLayout;

  @NonNull
  public final TextView mReplyCount;

  @NonNull
  public final TextView mName;

  @NonNull
  public final RecyclerView mPhotoList;

  @NonNull
  public final AppCompatImageView mMoreBtn;

  @NonNull
  public final TextView mTimeText;

  @NonNull
  public final TextView mTitleText;

  /**
   * The twenty-five view parameters come in this fixed order, and many share a type: seven
   * TextViews, five LinearLayouts, four RelativeLayouts, three RecyclerViews and two each of View
   * and AppCompatImageView. A swap inside one type group still compiles but crosses the
   * references; for example, mDate could end up holding the name's view.
   */
  protected ItemWorkCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, RelativeLayout actionLayout, RecyclerView commentList,
      RelativeLayout assistLayout, RelativeLayout commentLayout, RelativeLayout supportLayout,
      LinearLayout mFooterLayout, LinearLayout mHeadLayout, LinearLayout mContentLayout,
      TextView mContentText, CardView mShowCard, ImageView mAvatar, TextView mDate,
      AppCompatImageView mDeleteBtn, LinearLayout mLikeLayout, View mLikeDivider,
      RecyclerView mLikeList, TextView mLocationText, LinearLayout mReplyLayout,
      TextView mReplyCount, TextView mName, RecyclerView mPhotoList, AppCompatImageView mMoreBtn,
      TextView mTimeText, TextView mTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.actionLayout = actionLayout;
    this.commentList = commentList;
    this.assistLayout = assistLayout;
    this.commentLayout = commentLayout;
    this.supportLayout = supportLayout;
    this.mFooterLayout = mFooterLayout;
    this.mHeadLayout = mHeadLayout;
    this.mContentLayout = mContentLayout;
    this.mContentText = mContentText;
    this.mShowCard = mShowCard;
    this.mAvatar = mAvatar;
    this.mDate = mDate;
    this.mDeleteBtn = mDeleteBtn;
    this.mLikeLayout = mLikeLayout;
    this.mLikeDivider = mLikeDivider;
    this.mLikeList = mLikeList;
    this.mLocationText = mLocationText;
    this.mReplyLayout = mReplyLayout;
    this.mReplyCount = mReplyCount;
    this.mName = mName;
    this.mPhotoList = mPhotoList;
    this.mMoreBtn = mMoreBtn;
    this.mTimeText = mTimeText;
    this.mTitleText = mTitleText;
  }

  /**
   * Being abstract, it leaves to the subclass how the post is stored in mCircle and shown. The
   * parameter accepts null.
   */
  public abstract void setCircle(@Nullable CircleBean Circle);

  @Nullable
  public CircleBean getCircle() {
    // Returns null before any post has been set, so early readers must check for it.
    return mCircle;
  }

  @NonNull
  public static ItemWorkCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout through the given component. For list use, pass the parent with
    // attachToRoot false so the adapter attaches the row.
    return ViewDataBinding.<ItemWorkCircleDetailBinding>inflateInternal(inflater, R.layout.item_work_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated row has no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<ItemWorkCircleDetailBinding>inflateInternal(inflater, R.layout.item_work_circle_detail, null, false, component);
  }

  public static ItemWorkCircleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type that the inherited static bind returns.
    return (ItemWorkCircleDetailBinding)bind(component, view, R.layout.item_work_circle_detail);
  }
}
