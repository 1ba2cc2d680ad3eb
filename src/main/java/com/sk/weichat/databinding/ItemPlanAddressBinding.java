/*
 * Gives typed access to the title, address, check box and arrow views of the item_plan_address
 * layout. It declares no bound variables, so callers fill the views directly through these fields
 * after inflating the row or binding an existing one. All inflate and bind overloads route to
 * ViewDataBinding, and the ones without a component use DataBindingUtil's default component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ItemPlanAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final TextView addressText;

  /**
   * Only view references are stored; there is no variable state, so nothing here rebinds on its
   * own.
   */
  protected ItemPlanAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CheckBox checkBox, AppCompatImageView arrowImage, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.checkBox = checkBox;
    this.arrowImage = arrowImage;
    this.addressText = addressText;
  }

  @NonNull
  public static ItemPlanAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row that the caller adds to a list.
    return ViewDataBinding.<ItemPlanAddressBinding>inflateInternal(inflater, R.layout.item_plan_address, null, false, component);
  }

  @NonNull
  public static ItemPlanAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanAddressBinding>inflateInternal(inflater, R.layout.item_plan_address, root, attachToRoot, component);
  }

  public static ItemPlanAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row; the cast relies on the view coming from item_plan_address.
    return (ItemPlanAddressBinding)bind(component, view, R.layout.item_plan_address);
  }
}
