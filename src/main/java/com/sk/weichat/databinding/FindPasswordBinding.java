/*
 * Holds typed references to four views of the fragment_find_password layout: a TextView, an
 * AppCompatEditText, an AppCompatImageView and a LinearLayout. Callers inflate the layout or bind
 * an existing tree through the static factories. Each factory resolves through ViewDataBinding
 * with the layout id fixed to fragment_find_password. After that, callers work with the views
 * directly through the public fields, since this class declares no bindable variables.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class FindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final LinearLayout formContainer;

  /**
   * The views are assigned by position, so a subclass must pass them in the same order as declared
   * here.
   */
  protected FindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, AppCompatEditText passwordInput, AppCompatImageView clearButton,
      LinearLayout formContainer) {
    // The base constructor must run before any view reference is stored; it receives the root view
    // and the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.passwordInput = passwordInput;
    this.clearButton = clearButton;
    this.formContainer = formContainer;
  }

  @NonNull
  public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding already points into the new tree; with attachToRoot true, that tree is
    // also a child of root.
    return ViewDataBinding.<FindPasswordBinding>inflateInternal(inflater, R.layout.fragment_find_password, root, attachToRoot, component);
  }

  @NonNull
  public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout attributes are not turned into layout parameters until
    // the caller adds the root to one.
    return ViewDataBinding.<FindPasswordBinding>inflateInternal(inflater, R.layout.fragment_find_password, null, false, component);
  }

  public static FindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_find_password tree.
    return (FindPasswordBinding)bind(component, view, R.layout.fragment_find_password);
  }
}
