/*
 * Gives the contact group creation item layout typed access to its four views: a HeadView, two
 * TextViews and an ImageView. It declares no bindable variable, so values reach these views only
 * through the public fields after inflate or bindView returns.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.HeadView;

public abstract class ItemContactGroupCreateBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView countText;

  protected ItemContactGroupCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, TextView nameText, ImageView checkIcon,
      TextView countText) {
    // super runs first, then each view is stored in a final field. nameText and countText share a
    // type, so their argument order must match.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.nameText = nameText;
    this.checkIcon = checkIcon;
    this.countText = countText;
  }

  @NonNull
  public static ItemContactGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the item gets root's layout parameters without
    // being added to it. A RecyclerView adapter needs this combination, because the RecyclerView
    // attaches item views itself.
    return ViewDataBinding.<ItemContactGroupCreateBinding>inflateInternal(inflater, R.layout.item_contact_group_create, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the item root is detached and has no parent-derived layout parameters.
    return ViewDataBinding.<ItemContactGroupCreateBinding>inflateInternal(inflater, R.layout.item_contact_group_create, null, false, component);
  }

  public static ItemContactGroupCreateBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactGroupCreateBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ItemContactGroupCreateBinding) bind(component, view, R.layout.item_contact_group_create);
  }
}
