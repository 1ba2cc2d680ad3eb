/*
 * Declares the typed view holder for the workbench layout. It has 27 public views and no bindable
 * variables. The constructor stores the views that a concrete subclass finds in
 * R.layout.workbench_fragment. The static inflate overloads create the layout and its binding
 * together, while bind wraps a root view that is already inflated. The non-deprecated overloads
 * only add the default component and defer to the deprecated ones, which do the work through
 * inflateInternal or ViewDataBinding.bind.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

import ren.solid.library.view.MarqueeTextView;

public abstract class WorkbenchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final LinearLayoutCompat llMiddle;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * MarqueeTextView comes from the ren.solid.library package, so its class must match the layout
   * element or the subclass's cast fails.
   */
  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final LinearLayout llGrid;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final RecyclerView rvSecondary;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * ShapeLinearLayout comes from the com.hjq.shape library and is held like any other view.
   */
  @NonNull
  public final ShapeLinearLayout llShape;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatImageView ivMore;

  protected WorkbenchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, LinearLayoutCompat llTop, LinearLayoutCompat llMiddle,
      LinearLayoutCompat llBottom, NestedScrollView scrollView, AppCompatImageView ivIcon,
      AppCompatImageView ivAvatar, LinearLayout llContainer, MarqueeTextView marqueeText,
      StatusLayout statusLayout, AppCompatTextView tvName, AppCompatTextView tvCount,
      AppCompatTextView tvBadge, LinearLayout llGrid, TextView tvFirst, TextView tvSecond,
      ConstraintLayout clContent, RecyclerView rvMain, RecyclerView rvSecondary,
      AppCompatImageView ivArrow, AppCompatImageView ivClose, ShapeLinearLayout llShape,
      AppCompatTextView tvMore, LinearLayout llFooter, AppCompatTextView tvFooter, TextView tvHint,
      AppCompatImageView ivMore) {
    // _localFieldCount is the number of observable fields the subclass will track, and the
    // ViewDataBinding base receives it here.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments copy the arguments one for one. Adding a view means extending both the
    // parameter list and the subclass call that supplies it, in the same order.
    this.tvTitle = tvTitle;
    this.llTop = llTop;
    this.llMiddle = llMiddle;
    this.llBottom = llBottom;
    this.scrollView = scrollView;
    this.ivIcon = ivIcon;
    this.ivAvatar = ivAvatar;
    this.llContainer = llContainer;
    this.marqueeText = marqueeText;
    this.statusLayout = statusLayout;
    this.tvName = tvName;
    this.tvCount = tvCount;
    this.tvBadge = tvBadge;
    this.llGrid = llGrid;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.clContent = clContent;
    this.rvMain = rvMain;
    this.rvSecondary = rvSecondary;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.llShape = llShape;
    this.tvMore = tvMore;
    this.llFooter = llFooter;
    this.tvFooter = tvFooter;
    this.tvHint = tvHint;
    this.ivMore = ivMore;
  }

  @NonNull
  public static WorkbenchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this layout id and builds the binding the mapper
    // registers for it. When attachToRoot is false, root supplies only layout parameters.
    return ViewDataBinding.<WorkbenchFragmentBinding>inflateInternal(inflater, R.layout.workbench_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkbenchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<WorkbenchFragmentBinding>inflateInternal(inflater, R.layout.workbench_fragment, null, false, component);
  }

  public static WorkbenchFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkbenchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the mapper choose the concrete binding, and the cast assumes that
    // binding extends this type.
    return (WorkbenchFragmentBinding)bind(component, view, R.layout.workbench_fragment);
  }
}
