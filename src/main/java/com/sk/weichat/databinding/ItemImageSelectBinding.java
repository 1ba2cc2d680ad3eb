/*
 * Binds the item_image_select layout, whose only exposed view is an AppCompatImageView, for
 * callers that either inflate a new row or bind to a view they have already inflated. The
 * overloads without a component argument forward the default component to the deprecated
 * overloads. Those overloads pass R.layout.item_image_select to ViewDataBinding.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Abstract; the object returned by inflate or bind is the data binding library's binding for this
 * layout id.
 */
public abstract class ItemImageSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The image view is kept in a final field, so code holding the binding can reuse it across binds
   * without looking it up again.
   */
  protected ItemImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageSelectBinding>inflateInternal(inflater, R.layout.item_image_select, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller decides where the returned
   * root is attached.
   */
  @NonNull
  public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageSelectBinding>inflateInternal(inflater, R.layout.item_image_select, null, false, component);
  }

  /**
   * Expects the root view of an item_image_select layout and uses the default binding component.
   */
  public static ItemImageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ItemImageSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemImageSelectBinding)bind(component, view, R.layout.item_image_select);
  }
}
