/*
 * Declares the views of the change-mobile code screen that callers read after inflation, plus the
 * click listener slot. A subclass supplies setClickListener. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_change_mobile_code. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Base binding for fragment_change_mobile_code: the code input, the get-code text, the submit
 * text and a divider, plus one bindable click listener.
 */
public abstract class ChangeMobileCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final View linePhone;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView textViewSecond;

  /**
   * This field is written through the subclass's setClickListener and read back by
   * getClickListener. It stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ChangeMobileCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, View linePhone, AppCompatEditText editText, TextView textViewSecond) {
    // The superclass stores the root and the count of observed local fields that the subclass
    // passes in. The view fields are then assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.linePhone = linePhone;
    this.editText = editText;
    this.textViewSecond = textViewSecond;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ChangeMobileCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. When false, root, if not null,
    // still supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeMobileCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here, so a wrong id would produce a binding for
    // another layout.
    return ViewDataBinding.<ChangeMobileCodeBinding>inflateInternal(inflater, R.layout.fragment_change_mobile_code, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeMobileCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeMobileCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeMobileCodeBinding>inflateInternal(inflater, R.layout.fragment_change_mobile_code, null, false, component);
  }

  public static ChangeMobileCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeMobileCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, so it is cast to this type.
    return (ChangeMobileCodeBinding)bind(component, view, R.layout.fragment_change_mobile_code);
  }
}
