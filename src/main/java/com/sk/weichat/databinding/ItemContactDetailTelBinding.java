/*
 * Wraps the item_contact_detail_tel layout, whose only exposed view is a single text view, so a
 * row can be inflated or bound and then filled through textView. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.item_contact_detail_tel. The
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ItemContactDetailTelBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Stores the text view after the superclass has recorded the root, so textView stays fixed for
   * the binding's whole life.
   */
  protected ItemContactDetailTelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemContactDetailTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout params, and the returned binding's
    // root must be attached by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemContactDetailTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactDetailTelBinding>inflateInternal(inflater, R.layout.item_contact_detail_tel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactDetailTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemContactDetailTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactDetailTelBinding>inflateInternal(inflater, R.layout.item_contact_detail_tel, null, false, component);
  }

  /**
   * Binds an existing view, which should be the root of an item_contact_detail_tel layout, using
   * the default component.
   */
  public static ItemContactDetailTelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ItemContactDetailTelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemContactDetailTelBinding)bind(component, view, R.layout.item_contact_detail_tel);
  }
}
