/*
 * Collects the views of the fragment_login layout into typed final fields. They fall into two
 * input groups: an account group with account and password edits, clear icons and a
 * remember-password CheckBox, and a phone group with a phone edit, code buttons and a
 * VerificationCodeView. Each group has its own container layout. This class only stores the views
 * and the listener; showing or hiding the groups and reading input happen in the code that holds
 * the binding. Instances come from the static inflate or bind factories, which all target
 * R.layout.fragment_login.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.VerificationCodeView;

/**
 * Holds the views of fragment_login (the older sign-in form of LoginFragment: account, password or
 * SMS code entry) and the bindable clickListener, which the subclass sets on the clickable views.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView accountClear;

  @NonNull
  public final AppCompatEditText accountEdit;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnLoginAgainGetCode;

  @NonNull
  public final CheckBox cbRememberPassword;

  @NonNull
  public final LinearLayout layoutAccountLogin;

  @NonNull
  public final LinearLayout layoutAgainGetCode;

  @NonNull
  public final LinearLayout layoutCodeTip;

  @NonNull
  public final LinearLayout layoutGetCode;

  @NonNull
  public final RelativeLayout layoutPhoneLogin;

  @NonNull
  public final TextView loginForget;

  @NonNull
  public final TextView loginQuestion;

  @NonNull
  public final AppCompatImageView passwordClear;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatImageView phoneClear;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  /**
   * The last listener handed to setClickListener; it stays null until one is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The nineteen views arrive in alphabetical order of their names. Three are AppCompatImageView,
   * three AppCompatEditText, four LinearLayout and six TextView, so an argument moved within one
   * type still compiles but wires the wrong view. Keep the order in step with the caller.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView accountClear,
      AppCompatEditText accountEdit,
      TextView btnGetCode,
      TextView btnLogin,
      TextView btnLoginAgainGetCode,
      CheckBox cbRememberPassword,
      LinearLayout layoutAccountLogin,
      LinearLayout layoutAgainGetCode,
      LinearLayout layoutCodeTip,
      LinearLayout layoutGetCode,
      RelativeLayout layoutPhoneLogin,
      TextView loginForget,
      TextView loginQuestion,
      AppCompatImageView passwordClear,
      AppCompatEditText passwordEdit,
      AppCompatImageView phoneClear,
      AppCompatEditText phoneEdit,
      TextView tvLoginType,
      VerificationCodeView verificationCodeView) {
    // The root view and the observed local field count go to the parent before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountClear = accountClear;
    this.accountEdit = accountEdit;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnLoginAgainGetCode = btnLoginAgainGetCode;
    this.cbRememberPassword = cbRememberPassword;
    this.layoutAccountLogin = layoutAccountLogin;
    this.layoutAgainGetCode = layoutAgainGetCode;
    this.layoutCodeTip = layoutCodeTip;
    this.layoutGetCode = layoutGetCode;
    this.layoutPhoneLogin = layoutPhoneLogin;
    this.loginForget = loginForget;
    this.loginQuestion = loginQuestion;
    this.passwordClear = passwordClear;
    this.passwordEdit = passwordEdit;
    this.phoneClear = phoneClear;
    this.phoneEdit = phoneEdit;
    this.tvLoginType = tvLoginType;
    // verificationCodeView is the only field of an app-specific view type; the rest are platform
    // or AppCompat widgets.
    this.verificationCodeView = verificationCodeView;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind, so clickable views get
   * it when bindings next execute.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the stored listener without touching any view.
    return mClickListener;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, or null if none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must not be null because the inflated view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated root gets no layout parameters and stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login, because the layout id selects which
    // binding the runtime builds.
    return (FragmentLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login);
  }
}
