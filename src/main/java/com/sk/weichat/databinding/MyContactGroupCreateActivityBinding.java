/*
 * Declares the view fields of the my_contact_group_create_activity layout and the static entry
 * points that inflate it or bind an existing view to it. A subclass constructor passes the found
 * views up, and they are stored once in final fields. The inflate overloads without a component
 * use DataBindingUtil's default component and lead to inflateInternal with this layout's id. bind
 * goes through ViewDataBinding.bind and casts the result.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.sk.weichat.R;

/**
 * Binding for R.layout.my_contact_group_create_activity: the create/edit group screen with its
 * name input, avatar, member grid and the actions under it.
 */
public abstract class MyContactGroupCreateActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View rlSearch;

  @NonNull
  public final RecyclerView recyclerView;

  protected MyContactGroupCreateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar, EditText etInput, ImageView ivAvatar, TextView tvLabel, TextView tvHint, TextView tvTitle, TextView tvMessage, View rlSearch, RecyclerView recyclerView) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.etInput = etInput;
    this.ivAvatar = ivAvatar;
    this.tvLabel = tvLabel;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.rlSearch = rlSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MyContactGroupCreateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyContactGroupCreateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyContactGroupCreateActivityBinding>inflateInternal(inflater, R.layout.my_contact_group_create_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyContactGroupCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyContactGroupCreateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach. The root's layout_ attributes from the XML are
    // therefore not resolved against any parent.
    return ViewDataBinding.<MyContactGroupCreateActivityBinding>inflateInternal(inflater, R.layout.my_contact_group_create_activity, null, false, component);
  }

  public static MyContactGroupCreateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyContactGroupCreateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so it has to be a binding for this layout for the cast to
    // succeed.
    return (MyContactGroupCreateActivityBinding)bind(component, view, R.layout.my_contact_group_create_activity);
  }
}
