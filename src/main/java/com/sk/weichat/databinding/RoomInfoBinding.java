/*
 * Binds layout activity_room_info, whose only named view is a GridViewWithHeaderAndFooter from the
 * cube views library. Inflate overloads create the view tree, and bind overloads wrap a tree that
 * already exists, such as one set as an activity's content. All paths use the activity_room_info
 * layout id. Overloads that omit the component pass DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

public abstract class RoomInfoBinding extends ViewDataBinding {
  /**
   * The grid of the layout. Its header and footer views and its adapter are supplied by the
   * caller, not by this binding.
   */
  @NonNull
  public final GridViewWithHeaderAndFooter gridView;

  /**
   * Takes the grid found in the inflated tree and keeps it in the final field after the base class
   * stores the root.
   */
  protected RoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridViewWithHeaderAndFooter gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
  }

  @NonNull
  public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the new root to parent straight away. With false, parent only gives
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RoomInfoBinding>inflateInternal(inflater, R.layout.activity_room_info, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, an activity can pass the resulting root to setContentView.
    return ViewDataBinding.<RoomInfoBinding>inflateInternal(inflater, R.layout.activity_room_info, null, false, bindingComponent);
  }

  public static RoomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_room_info tree, or the layout lookup cannot return
    // this type.
    return (RoomInfoBinding) bind(bindingComponent, view, R.layout.activity_room_info);
  }
}
