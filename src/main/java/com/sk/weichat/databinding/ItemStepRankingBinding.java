/*
 * Binds the item_step_ranking layout: two images (avatar and arrow) and three texts (rank, name
 * and step). Callers fill these views directly, since the class declares no bindable variables.
 * The inflate overloads build the row from the layout, and bind wraps an existing row. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ItemStepRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView stepText;

  /**
   * The parameters arrive as rank, avatar, name, step, arrow, which is not the field order.
   * Swapping two views of the same type would compile but wire the wrong view.
   */
  protected ItemStepRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankText, ImageView avatarImage, TextView nameText, TextView stepText,
      ImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.rankText = rankText;
    this.stepText = stepText;
  }

  @NonNull
  public static ItemStepRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStepRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only shapes the root's layout parameters, as a list
    // adapter needs when it creates a row.
    return ViewDataBinding.<ItemStepRankingBinding>inflateInternal(inflater, R.layout.item_step_ranking, parent, attachToParent, component);
  }

  @NonNull
  public static ItemStepRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStepRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemStepRankingBinding>inflateInternal(inflater, R.layout.item_step_ranking, null, false, component);
  }

  public static ItemStepRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStepRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_step_ranking.
    return (ItemStepRankingBinding)bind(component, view, R.layout.item_step_ranking);
  }
}
