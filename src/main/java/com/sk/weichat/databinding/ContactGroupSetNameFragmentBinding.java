/*
 * Wraps the fragment_contact_group_set_name layout and exposes its title text and its name input
 * field. The static inflate and bind methods all end in ViewDataBinding with that layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take it explicitly.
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

public abstract class ContactGroupSetNameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the title view before the input view, which is the reverse of the field declaration
   * order; a subclass must pass them in this order.
   */
  protected ContactGroupSetNameFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, EditText nameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameInput = nameInput;
  }

  @NonNull
  public static ContactGroupSetNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactGroupSetNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added under root; when it is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ContactGroupSetNameFragmentBinding>inflateInternal(inflater, R.layout.fragment_contact_group_set_name, root, attachToRoot, component);
  }

  @NonNull
  public static ContactGroupSetNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactGroupSetNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root in a view
    // tree.
    return ViewDataBinding.<ContactGroupSetNameFragmentBinding>inflateInternal(inflater, R.layout.fragment_contact_group_set_name, null, false, component);
  }

  public static ContactGroupSetNameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactGroupSetNameFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from fragment_contact_group_set_name, because the result of
    // the base bind is cast to this type.
    return (ContactGroupSetNameFragmentBinding)bind(component, view, R.layout.fragment_contact_group_set_name);
  }
}
