/*
 * Binds the popup_circle_comment layout, exposing a title, an input field and a count text. The
 * class has no variables, so callers read and write these views directly. The inflate overloads
 * create the popup's view tree, and bind wraps an existing one. The overloads without a component
 * forward with DataBindingUtil's default.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class PopupCircleCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come as title, edit, count, while the fields are declared edit, count, title.
   * Callers must follow the parameter order.
   */
  protected PopupCircleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText contentEdit, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.countText = countText;
    this.titleText = titleText;
  }

  @NonNull
  public static PopupCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent contributes only layout parameters to the root.
    return ViewDataBinding.<PopupCircleCommentBinding>inflateInternal(inflater, R.layout.popup_circle_comment, parent, attachToParent, component);
  }

  @NonNull
  public static PopupCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root free to be handed to a popup window as a detached
    // view.
    return ViewDataBinding.<PopupCircleCommentBinding>inflateInternal(inflater, R.layout.popup_circle_comment, null, false, component);
  }

  public static PopupCircleCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCircleCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view was inflated from popup_circle_comment.
    return (PopupCircleCommentBinding)bind(component, view, R.layout.popup_circle_comment);
  }
}
