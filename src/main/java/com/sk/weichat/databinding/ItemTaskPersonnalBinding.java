/*
 * Holds the views of one item_task_personnal row: a card, a container layout, two image views and
 * three text views. Callers create it with inflate or attach it to an existing row view with bind.
 * Each path ends in ViewDataBinding with R.layout.item_task_personnal. The default binding
 * component is used unless a component is passed to one of the deprecated overloads.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * 个人任务列表
 */
public abstract class ItemTaskPersonnalBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Assigns views in parameter order after the superclass call; the ImageView pair and the three
   * TextView parameters can be swapped without a compile error, so call sites must keep the order.
   */
  protected ItemTaskPersonnalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView textView, LinearLayout containerLayout, ImageView imageView,
      ImageView iconView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textView = textView;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * When attachToRoot is false, root only provides layout params and the caller attaches the
   * returned root later.
   */
  @NonNull
  public static ItemTaskPersonnalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemTaskPersonnalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskPersonnalBinding>inflateInternal(inflater, R.layout.item_task_personnal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and layout_ attributes on the root are not
   * resolved against a parent.
   */
  @NonNull
  public static ItemTaskPersonnalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemTaskPersonnalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskPersonnalBinding>inflateInternal(inflater, R.layout.item_task_personnal, null, false, component);
  }

  public static ItemTaskPersonnalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ItemTaskPersonnalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskPersonnalBinding)bind(component, view, R.layout.item_task_personnal);
  }
}
