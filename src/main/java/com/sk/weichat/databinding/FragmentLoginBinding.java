package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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
 * Holds the views of fragment_login and the bindable clickListener. The subclass implements the
 * setter that applies the listener.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView forgetText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final AppCompatImageView wechatImage;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatImageView qqImage;

  @NonNull
  public final AppCompatImageView weiboImage;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final LinearLayout passwordLayout;

  /**
   * Backing field for the bindable clickListener. The subclass's setter writes it and
   * getClickListener returns it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Many parameters share a type and all are passed by position. There are three AppCompatEditText
   * (phone, code, password), four LinearLayout, three AppCompatImageView and several TextView.
   * Reordering them compiles but binds fields to the wrong views. For example, swapping phoneEdit
   * and passwordEdit would route input handling to the other field.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipText, TextView hintText, TextView timerText, CheckBox agreeCheckBox,
      VerificationCodeView codeView, AppCompatEditText phoneEdit, AppCompatEditText codeEdit,
      AppCompatEditText passwordEdit, LinearLayout phoneLayout, LinearLayout codeLayout,
      LinearLayout passwordLayout, RelativeLayout loginLayout, View dividerView,
      ImageView logoImage, TextView forgetText, TextView registerText, LinearLayout thirdLayout,
      AppCompatImageView wechatImage, AppCompatImageView qqImage, AppCompatImageView weiboImage,
      TextView agreementText, TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipText = tipText;
    this.hintText = hintText;
    this.timerText = timerText;
    this.agreeCheckBox = agreeCheckBox;
    this.codeView = codeView;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.phoneLayout = phoneLayout;
    this.codeLayout = codeLayout;
    this.passwordLayout = passwordLayout;
    this.loginLayout = loginLayout;
    this.dividerView = dividerView;
    this.logoImage = logoImage;
    this.forgetText = forgetText;
    this.registerText = registerText;
    this.thirdLayout = thirdLayout;
    this.wechatImage = wechatImage;
    this.qqImage = qqImage;
    this.weiboImage = weiboImage;
    this.agreementText = agreementText;
    this.privacyText = privacyText;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules the rebind that attaches it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must stay fragment_login.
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
    // With no parent and attachToRoot false, the root has no parent layout params until added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works on a view already inflated from fragment_login.
    return (FragmentLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login);
  }
}
