/*
 * Exposes the views of layout item_work_circle_create: a RelativeLayout root, a cover image, and
 * add and remove icons. An instance comes from inflate, which creates the row, or from bind, which
 * wraps a row inflated earlier. All overloads resolve to item_work_circle_create. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). No data variable
 * exists, so the cover image and the icons' visibility and clicks are managed by callers through
 * the fields.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class WorkCircleCreateBinding extends ViewDataBinding {
  /**
   * A RelativeLayout field from the layout, separate from the binding's own getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final AppCompatImageView removeIcon;

  /**
   * Stores each view passed in after the base constructor registers the root. The fields are final
   * and never change for this tree.
   */
  protected WorkCircleCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView coverImage, AppCompatImageView addIcon,
      AppCompatImageView removeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.addIcon = addIcon;
    this.removeIcon = removeIcon;
  }

  @NonNull
  public static WorkCircleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In adapters, pass the parent and false, so the list attaches the row and the parent's layout
    // params still apply.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkCircleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WorkCircleCreateBinding>inflateInternal(inflater, R.layout.item_work_circle_create, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static WorkCircleCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkCircleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, layout params that the root declares for a container are not applied
    // during inflation.
    return ViewDataBinding.<WorkCircleCreateBinding>inflateInternal(inflater, R.layout.item_work_circle_create, null, false, bindingComponent);
  }

  public static WorkCircleCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkCircleCreateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a recycled row view; it must come from item_work_circle_create for the returned object
    // to be this type.
    return (WorkCircleCreateBinding) bind(bindingComponent, view, R.layout.item_work_circle_create);
  }
}
