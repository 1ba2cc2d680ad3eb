/*
 * Wraps the single image view of the item_work_circle_image layout in a typed reference. Instances
 * come from the inflate overloads or from bind on an existing view; the ones without a component
 * delegate with DataBindingUtil's default component. There are no variables, so callers set the
 * image directly through the field.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ItemWorkCircleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The only stored state is the image view reference, and it is fixed once this constructor runs.
   */
  protected ItemWorkCircleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemWorkCircleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkCircleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container before it
    // is laid out.
    return ViewDataBinding.<ItemWorkCircleImageBinding>inflateInternal(inflater, R.layout.item_work_circle_image, null, false, component);
  }

  @NonNull
  public static ItemWorkCircleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkCircleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkCircleImageBinding>inflateInternal(inflater, R.layout.item_work_circle_image, root, attachToRoot, component);
  }

  public static ItemWorkCircleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkCircleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing image item; the cast relies on the view coming from
    // item_work_circle_image.
    return (ItemWorkCircleImageBinding)bind(component, view, R.layout.item_work_circle_image);
  }
}
