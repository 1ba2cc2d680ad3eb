/*
 * Holds typed references to the four views of verify_login_pwd_activity: a PasswordEditText, a
 * forgot-password text, a TitleBar and a confirm text. It declares no bindable variables. The
 * static inflate and bind methods resolve R.layout.verify_login_pwd_activity through
 * ViewDataBinding, with the default component unless one is given. The concrete subclass supplies
 * the views through the protected constructor.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.PasswordEditText;

public abstract class VerifyLoginPwdActivityBinding extends ViewDataBinding {
  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final AppCompatTextView forgotText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView confirmText;

  /**
   * With no bindable variables, _localFieldCount is just passed through, and the views are stored
   * exactly as the subclass resolved them.
   */
  protected VerifyLoginPwdActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PasswordEditText etPwd, AppCompatTextView forgotText,
      TitleBar titleBar, AppCompatTextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.forgotText = forgotText;
    this.titleBar = titleBar;
    this.confirmText = confirmText;
  }

  /**
   * Delegates with the default component. attachToParent decides whether the root is added to
   * parent or only takes its layout params.
   */
  @NonNull
  public static VerifyLoginPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyLoginPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VerifyLoginPwdActivityBinding>inflateInternal(inflater, R.layout.verify_login_pwd_activity, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller sets the returned root as content
   * itself.
   */
  @NonNull
  public static VerifyLoginPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyLoginPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerifyLoginPwdActivityBinding>inflateInternal(inflater, R.layout.verify_login_pwd_activity, null, false, component);
  }

  /**
   * Binds a view already inflated from verify_login_pwd_activity, using the default component.
   */
  public static VerifyLoginPwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyLoginPwdActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerifyLoginPwdActivityBinding)bind(component, view, R.layout.verify_login_pwd_activity);
  }
}
