/*
 * Holds fifteen views of one row_nearly_message row: an avatar, a name, a time, a content layout,
 * left and right layouts, each with an icon and a text, and a badge pair made of an icon and a
 * ShapeTextView. A count text view and a plain icon complete the set. An adapter gets the binding
 * from inflate when it creates a row, or from bind on an existing row view, and then fills the
 * fields. Every factory path resolves R.layout.row_nearly_message through ViewDataBinding. The
 * overloads without a component argument use the default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.sk.weichat.R;

/**
 * 会话列表
 */
public abstract class RowNearlyMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView leftIconView;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final ImageView badgeIconView;

  @NonNull
  public final ShapeTextView badgeView;

  @NonNull
  public final TextView countView;

  /**
   * Assigns the fifteen views in parameter order; four ImageView parameters and five TextView
   * parameters share types, so a reordered call still compiles but fills the wrong fields, for
   * example swapping leftIconView and rightIconView.
   */
  protected RowNearlyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ShapeableImageView avatarImage, TextView nameView,
      ConstraintLayout contentLayout, TextView timeView, ImageView iconView,
      LinearLayout leftLayout, LinearLayout rightLayout, ImageView leftIconView,
      TextView leftTextView, ImageView rightIconView, TextView rightTextView,
      ImageView badgeIconView, ShapeTextView badgeView, TextView countView) {
    // The superclass must record the root first, because ViewDataBinding keeps it for getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.avatarImage = avatarImage;
    this.nameView = nameView;
    this.contentLayout = contentLayout;
    this.timeView = timeView;
    this.iconView = iconView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftIconView = leftIconView;
    this.leftTextView = leftTextView;
    this.rightIconView = rightIconView;
    this.rightTextView = rightTextView;
    this.badgeIconView = badgeIconView;
    this.badgeView = badgeView;
    this.countView = countView;
  }

  /**
   * For list rows, pass the parent with attachToRoot false so layout params come from the parent
   * and the adapter attaches the row.
   */
  @NonNull
  public static RowNearlyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static RowNearlyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNearlyMessageBinding>inflateInternal(inflater, R.layout.row_nearly_message, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and the default component; layout_ attributes on the row's root are then
   * not resolved against a parent.
   */
  @NonNull
  public static RowNearlyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static RowNearlyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNearlyMessageBinding>inflateInternal(inflater, R.layout.row_nearly_message, null, false, component);
  }

  public static RowNearlyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static RowNearlyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNearlyMessageBinding)bind(component, view, R.layout.row_nearly_message);
  }
}
