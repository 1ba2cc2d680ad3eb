/*
 * Wraps the item_task_person_icon layout, whose only referenced view is an ImageView. A caller
 * gets an instance from inflate, which inflates the layout resource, or from bind, which wraps an
 * existing tree. Both routes go through ViewDataBinding, which passes the image view to the
 * protected constructor, where it is kept in a final field.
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

/**
 * Abstract, so the instance is a subclass that DataBindingUtil supplies for this layout id.
 */
public abstract class ItemTaskPersonIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  /**
   * Stores the one ImageView after the base class has recorded the component, root view and local
   * field count.
   */
  protected ItemTaskPersonIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  /**
   * Uses the default component, which is null unless one was registered. attachToRoot chooses
   * between adding the inflated view to root and only borrowing root's LayoutParams.
   */
  @NonNull
  public static ItemTaskPersonIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskPersonIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskPersonIconBinding>inflateInternal(inflater, R.layout.item_task_person_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskPersonIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskPersonIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskPersonIconBinding>inflateInternal(inflater, R.layout.item_task_person_icon, null, false, component);
  }

  /**
   * The view should be the root of an item_task_person_icon tree. The cast relies on that layout
   * id selecting this binding.
   */
  public static ItemTaskPersonIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskPersonIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskPersonIconBinding)bind(component, view, R.layout.item_task_person_icon);
  }
}
