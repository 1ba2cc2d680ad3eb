/*
 * Maps the views of fragment_contact_group_create onto typed final fields: a search box, a group
 * header with images and counters, a member RecyclerView and footer texts. The runtime-built
 * subclass receives every view through the protected constructor, and this class only stores them.
 * Instances come from the static inflate or bind factories, which share one layout id.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class FragmentContactGroupCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView footerText;

  /**
   * There are six TextView, two AppCompatImageView and two RelativeLayout parameters, so a
   * reordered argument of the same type compiles but binds the wrong view. Keep this order in step
   * with the subclass that calls it.
   */
  protected FragmentContactGroupCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, EditText searchEdit, RelativeLayout searchLayout,
      TextView cancelText, TextView confirmText, AppCompatImageView avatarImage,
      ImageView arrowImage, AppCompatImageView addImage, RelativeLayout groupLayout,
      TextView countText, RecyclerView memberList, TextView tipText, TextView footerText) {
    // The parent constructor receives the root view and the count of observed local fields before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.addImage = addImage;
    this.groupLayout = groupLayout;
    this.countText = countText;
    this.memberList = memberList;
    this.tipText = tipText;
    this.footerText = footerText;
  }

  @NonNull
  public static FragmentContactGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil; with none registered, that value
    // is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. root, if non-null, provides layout parameters
    // even when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_group_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_group_create, null, false, component);
  }

  public static FragmentContactGroupCreateBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactGroupCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_contact_group_create, because the runtime
    // picks the binding class from the layout id.
    return (FragmentContactGroupCreateBinding) ViewDataBinding.bind(component, view, R.layout.fragment_contact_group_create);
  }
}
