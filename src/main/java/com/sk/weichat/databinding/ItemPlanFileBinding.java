/*
 * Holds the five views of the item_plan_file row layout: a root RelativeLayout, an icon image, a
 * thumbnail image, and name and size texts. No variables are bindable, so the row's content is set
 * directly on these views. Rows come from inflate, which builds the tree from the layout, or from
 * bind, which wraps a tree that already exists. The one-argument and three-argument forms fill in
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ItemPlanFileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  protected ItemPlanFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, AppCompatImageView iconImage, ImageView thumbImage,
      TextView nameText, TextView sizeText) {
    // Each assignment keeps the reference passed in for that view. The fields are final, so a
    // binding never points at other views later.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.thumbImage = thumbImage;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }

  @NonNull
  public static ItemPlanFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPlanFileBinding>inflateInternal(inflater, R.layout.item_plan_file, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPlanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the result's root is already a child of root. Otherwise the
    // caller adds it.
    return ViewDataBinding.<ItemPlanFileBinding>inflateInternal(inflater, R.layout.item_plan_file, root, attachToRoot, bindingComponent);
  }

  public static ItemPlanFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanFileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an item_plan_file tree that already exists, without inflating it again.
    return (ItemPlanFileBinding)bind(bindingComponent, view, R.layout.item_plan_file);
  }
}
