/*
 * Wraps one item_contact_detail_job layout and exposes a divider view, an icon and two text views
 * as final fields. A caller gets an instance from inflate, which inflates the layout resource, or
 * from bind, which wraps an already inflated row. Both routes go through ViewDataBinding, which
 * passes the views to the protected constructor. No bindable variable is declared, so content is
 * set on the views directly.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Abstract, so the instance is a subclass that DataBindingUtil supplies for
 * item_contact_detail_job.
 */
public abstract class ItemContactDetailJobBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * titleText and contentText are both TextView. Swapping their arguments would compile but show
   * each text in the other's place.
   */
  protected ItemContactDetailJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView iconView, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconView = iconView;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  /**
   * Uses the default component, which is null unless one was registered. When rows go to a
   * RecyclerView, pass the parent with attachToRoot false, because RecyclerView adds the row
   * itself.
   */
  @NonNull
  public static ItemContactDetailJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactDetailJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactDetailJobBinding>inflateInternal(inflater, R.layout.item_contact_detail_job, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactDetailJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactDetailJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactDetailJobBinding>inflateInternal(inflater, R.layout.item_contact_detail_job, null, false, component);
  }

  /**
   * The view should be the root of an item_contact_detail_job tree. The cast relies on the layout
   * id selecting this binding.
   */
  public static ItemContactDetailJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactDetailJobBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactDetailJobBinding)bind(component, view, R.layout.item_contact_detail_job);
  }
}
