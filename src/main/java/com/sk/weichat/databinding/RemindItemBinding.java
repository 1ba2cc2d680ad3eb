/*
 * Abstract binding for the remind item layout. It holds the item's content and time text views and
 * offers static factories that inflate the layout or bind an existing view. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.remind_item. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class RemindItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Called only by a concrete subclass. It passes the component, root and local field count to
   * ViewDataBinding before storing the two views.
   */
  protected RemindItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentText, AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @NonNull
  public static RemindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the runtime maps this layout to a subclass of this type. When
    // attachToRoot is true, the new view is added to root.
    return (RemindItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.remind_item, root, attachToRoot, component);
  }

  @NonNull
  public static RemindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated item detached, so its root layout params are not
    // resolved.
    return (RemindItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.remind_item, null, false, component);
  }

  public static RemindItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemindItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout instead of inflating a new one.
    return (RemindItemBinding)ViewDataBinding.bind(component, view, R.layout.remind_item);
  }
}
