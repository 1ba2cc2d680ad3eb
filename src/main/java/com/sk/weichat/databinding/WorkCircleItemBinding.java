/*
 * Gives typed access to the views of the item_work_circle layout, one feed entry with header,
 * content, image list, praise and reply sections, plus one bindable CircleBean. Callers create it
 * through the static inflate and bind factories. Each of these passes this layout id to
 * ViewDataBinding, with DataBindingUtil.getDefaultComponent() when no component is given. The bean
 * enters through the abstract setCircleBean and is read back through getCircleBean. Filling
 * comment, image and praise lists relies on the three RecyclerView fields, which need adapters
 * from the caller.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.CircleBean;
import com.sk.weichat.view.HeadView;

public abstract class WorkCircleItemBinding extends ViewDataBinding {
  @Bindable
  protected CircleBean circleBean;

  /**
   * divider, bottomDivider and separator are plain Views, so only their visibility or layout can
   * be changed through these fields.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * commentList, imageList and praiseList are separate RecyclerViews; each needs its own adapter
   * and layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RelativeLayout likeLayout;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final LinearLayout likeListLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView timeText;

  /**
   * HeadView is a project type kept as declared, so callers use its own methods on this field
   * without casting.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RecyclerView praiseList;

  @NonNull
  public final AppCompatImageView praiseIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView dateText;

  /**
   * Twenty-seven views arrive in a fixed order and are copied one by one into final fields. Many
   * share a type, such as TextView, LinearLayout, RelativeLayout or RecyclerView. A swapped
   * argument would bind the wrong view with no compile error, so the parameter order must match
   * the assignment order exactly.
   */
  protected WorkCircleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RelativeLayout headerLayout, RecyclerView commentList,
      RelativeLayout likeLayout, TextView likeCountText, RelativeLayout contentLayout,
      RelativeLayout imageLayout, LinearLayout likeListLayout, LinearLayout commentLayout,
      LinearLayout actionLayout, TextView timeText, HeadView headView, View bottomDivider,
      AppCompatImageView moreImage, LinearLayout footerLayout, LinearLayout praiseLayout,
      View separator, RecyclerView imageList, TextView praiseText, LinearLayout replyLayout,
      TextView replyText, TextView contentText, RecyclerView praiseList,
      AppCompatImageView praiseIcon, RelativeLayout titleLayout, TextView nicknameText,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.commentList = commentList;
    this.likeLayout = likeLayout;
    this.likeCountText = likeCountText;
    this.contentLayout = contentLayout;
    this.imageLayout = imageLayout;
    this.likeListLayout = likeListLayout;
    this.commentLayout = commentLayout;
    this.actionLayout = actionLayout;
    this.timeText = timeText;
    this.headView = headView;
    this.bottomDivider = bottomDivider;
    this.moreImage = moreImage;
    this.footerLayout = footerLayout;
    this.praiseLayout = praiseLayout;
    this.separator = separator;
    this.imageList = imageList;
    this.praiseText = praiseText;
    this.replyLayout = replyLayout;
    this.replyText = replyText;
    this.contentText = contentText;
    this.praiseList = praiseList;
    this.praiseIcon = praiseIcon;
    this.titleLayout = titleLayout;
    this.nicknameText = nicknameText;
    this.dateText = dateText;
  }

  /**
   * Abstract, so the concrete binding decides how a new bean reaches the views; null is allowed by
   * the annotation, for example when a row is recycled.
   */
  public abstract void setCircleBean(@Nullable CircleBean circleBean);

  @Nullable
  public CircleBean getCircleBean() {
    // Returns the last stored bean, or null before setCircleBean has stored one.
    return circleBean;
  }

  @NonNull
  public static WorkCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a feed row pass attachToRoot false, because a RecyclerView adds the item view itself and
    // fails if it already has a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_work_circle, root, attachToRoot, component);
  }

  @NonNull
  public static WorkCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout width and height are not yet applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_work_circle, null, false, component);
  }

  public static WorkCircleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkCircleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_work_circle; a view from another layout makes the
    // cast fail.
    return (WorkCircleItemBinding)bind(component, view, R.layout.item_work_circle);
  }
}
