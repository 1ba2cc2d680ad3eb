/*
 * Holds typed references to the nine views of the item_circle_self layout, so callers reach them
 * without looking each one up. The static inflate overloads build the view tree from that layout,
 * and bind wraps a tree that already exists; both return this type through ViewDataBinding. The
 * overloads without a component argument forward to the ones that take
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class ItemCircleSelfBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Takes views already found in the inflated tree and stores each in a final field. The parameter
   * order differs from the field order, so a caller must pass views by parameter position,
   * starting with nameText, imageLayout and timeText.
   */
  protected ItemCircleSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, LinearLayout imageLayout, TextView timeText, ImageView avatarImage,
      RelativeLayout container, RecyclerView imageList, LinearLayout commentLayout,
      TextView likeText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.contentText = contentText;
    this.container = container;
    this.imageList = imageList;
    this.imageLayout = imageLayout;
    this.likeText = likeText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @NonNull
  public static ItemCircleSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever component DataBindingUtil holds as its default, which is null when none has
    // been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters for the root. With true,
    // the root is also added to parent.
    return ViewDataBinding.<ItemCircleSelfBinding>inflateInternal(inflater, R.layout.item_circle_self, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCircleSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root detached and without layout parameters from any container.
    return ViewDataBinding.<ItemCircleSelfBinding>inflateInternal(inflater, R.layout.item_circle_self, null, false, component);
  }

  public static ItemCircleSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_circle_self.
    return (ItemCircleSelfBinding)bind(component, view, R.layout.item_circle_self);
  }
}
