/*
 * Binds the get_code_activity layout. It holds the app's VerificationCodeView, a ShapeButton from
 * the com.hjq.shape library and an AppCompatTextView for a countdown, plus a bindable click
 * listener. The three views are final fields fixed in the constructor. The listener is written
 * through an abstract setter and read back through a getter on a protected field. All factory
 * methods pass the get_code_activity layout id to the base class, either to inflate a new tree or
 * to wrap an existing one.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.VerificationCodeView;

public abstract class GetCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final ShapeButton submitButton;

  @NonNull
  public final AppCompatTextView countdownText;

  @Bindable
  protected View.OnClickListener clickListener;

  protected GetCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeView codeView, ShapeButton submitButton, AppCompatTextView countdownText) {
    // The base class must receive the root view first; the three view fields are stored
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.submitButton = submitButton;
    this.countdownText = countdownText;
  }

  /**
   * Abstract, so a concrete subclass supplies the body. The annotation allows null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Hands back the field directly, so its value depends entirely on what the setter
    // implementation stored.
    return clickListener;
  }

  @NonNull
  public static GetCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GetCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes unchanged to inflateInternal. attachToRoot decides whether the
    // tree is added to root or only sized by it.
    return ViewDataBinding.<GetCodeActivityBinding>inflateInternal(inflater, R.layout.get_code_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GetCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GetCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached root, which the caller must set as content or add to a
    // container.
    return ViewDataBinding.<GetCodeActivityBinding>inflateInternal(inflater, R.layout.get_code_activity, null, false, component);
  }

  public static GetCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a get_code_activity tree before the cast applies.
    return (GetCodeActivityBinding)bind(component, view, R.layout.get_code_activity);
  }
}
