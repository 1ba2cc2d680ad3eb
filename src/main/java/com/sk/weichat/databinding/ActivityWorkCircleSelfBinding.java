/*
 * Holds typed references to the views of the activity_work_circle_self layout, so an activity can
 * reach each view without looking it up again. A caller gets an instance from an inflate method,
 * which inflates the layout resource, or from bind, which wraps a view tree that was already
 * inflated from that layout. Both routes go through the ViewDataBinding base class, which finds
 * the views and passes them to the protected constructor in a fixed order. Every field is final,
 * so each reference stays the same for the life of the binding. No bindable variable is declared,
 * so callers only read the view fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sk.weichat.R;

/**
 * Abstract, so callers never construct it directly. The object that inflate or bind returns is a
 * subclass that DataBindingUtil supplies for this layout id.
 */
public abstract class ActivityWorkCircleSelfBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView genderImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView signText;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores each incoming view under the field of the same name. Several neighbouring parameters
   * share a type, for example backImage, moreImage and genderImage are all AppCompatImageView.
   * Reordering them would still compile but would silently swap the views.
   */
  protected ActivityWorkCircleSelfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, AppCompatImageView backImage,
      TextView titleText, AppCompatImageView moreImage, ImageView avatarImage,
      ImageView coverImage, RelativeLayout headerLayout, NestedScrollView scrollView,
      TextView nameText, AppCompatImageView genderImage, LinearLayout infoLayout,
      CardView cardView, TextView signText, ImageView picImage, TextView countText,
      ImageView emptyImage, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.moreImage = moreImage;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.nameText = nameText;
    this.genderImage = genderImage;
    this.infoLayout = infoLayout;
    this.cardView = cardView;
    this.signText = signText;
    this.picImage = picImage;
    this.countText = countText;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered with
   * setDefaultComponent. When attachToRoot is true, the inflated layout is added to root. When it
   * is false, root only supplies LayoutParams for the layout's root element.
   */
  @NonNull
  public static ActivityWorkCircleSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkCircleSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkCircleSelfBinding>inflateInternal(inflater, R.layout.activity_work_circle_self, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The root element's layout_ attributes therefore get no LayoutParams
   * until the view is added to a parent.
   */
  @NonNull
  public static ActivityWorkCircleSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkCircleSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkCircleSelfBinding>inflateInternal(inflater, R.layout.activity_work_circle_self, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_work_circle_self. The result is
   * cast to this type, and that cast relies on the layout id selecting the matching binding.
   */
  public static ActivityWorkCircleSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkCircleSelfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorkCircleSelfBinding)bind(component, view, R.layout.activity_work_circle_self);
  }
}
