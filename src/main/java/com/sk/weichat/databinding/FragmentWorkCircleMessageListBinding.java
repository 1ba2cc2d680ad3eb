/*
 * Wraps the fragment_work_circle_message_list layout, whose only referenced view is a
 * RecyclerView. Callers get an instance from inflate, which inflates the layout resource, or from
 * bind, which wraps an existing tree. Both paths go through ViewDataBinding, which hands the
 * RecyclerView to the protected constructor, where it is kept in a final field.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * Abstract, so the object returned is the subclass DataBindingUtil supplies for this layout id.
 */
public abstract class FragmentWorkCircleMessageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the single RecyclerView after the base class has recorded the component, root view and
   * local field count.
   */
  protected FragmentWorkCircleMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component, which is null unless one was registered. attachToRoot chooses
   * between adding the layout to root and only borrowing its LayoutParams.
   */
  @NonNull
  public static FragmentWorkCircleMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCircleMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkCircleMessageListBinding>inflateInternal(inflater, R.layout.fragment_work_circle_message_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout_ attributes are dropped until the view is
   * added to a parent.
   */
  @NonNull
  public static FragmentWorkCircleMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCircleMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkCircleMessageListBinding>inflateInternal(inflater, R.layout.fragment_work_circle_message_list, null, false, component);
  }

  /**
   * The view should be the root of a fragment_work_circle_message_list tree, because the cast
   * depends on that layout id.
   */
  public static FragmentWorkCircleMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkCircleMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWorkCircleMessageListBinding)bind(component, view, R.layout.fragment_work_circle_message_list);
  }
}
