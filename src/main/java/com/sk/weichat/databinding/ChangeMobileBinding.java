/*
 * Abstract view holder for the fragment_change_mobile layout. It exposes five of its views as
 * final fields and a bindable click listener whose setter a concrete subclass must supply. Callers
 * get an instance from one of the inflate overloads, which create the view tree, or from bind,
 * which attaches to a tree already inflated. The non-deprecated overloads fill in the default
 * binding component and hand off to the deprecated ones that take it explicitly.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ChangeMobileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatImageView trailingIcon;

  /**
   * Holds the listener last passed to setClickListener and is null until one is set. The Bindable
   * mark lets notifyPropertyChanged report changes to it.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Receives views already found in the inflated tree. A subclass must pass them in this parameter
   * order, since each one is stored under the matching field.
   */
  protected ChangeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leadingIcon, AppCompatEditText phoneInput, TextView submitText,
      AppCompatEditText codeInput, AppCompatImageView trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.phoneInput = phoneInput;
    this.submitText = submitText;
    this.codeInput = codeInput;
    this.trailingIcon = trailingIcon;
  }

  /**
   * Left to the layout-specific subclass, which records the listener and schedules a rebind that
   * pushes it onto the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_change_mobile. With attachToRoot false, root only supplies layout
    // parameters and the result is not added to it.
    return ViewDataBinding.<ChangeMobileBinding>inflateInternal(inflater, R.layout.fragment_change_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeMobileBinding>inflateInternal(inflater, R.layout.fragment_change_mobile, null, false, component);
  }

  public static ChangeMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeMobileBinding)bind(component, view, R.layout.fragment_change_mobile);
  }
}
