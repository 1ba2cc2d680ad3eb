/*
 * Holds the 30 views of layout sign_in_activity as public final fields, set once by the protected
 * constructor, together with one bindable OnClickListener variable. Static inflate overloads
 * create the layout either under a given parent or with no parent, and bind overloads wrap a view
 * already inflated from it. Every overload without a component argument delegates to its twin with
 * DataBindingUtil.getDefaultComponent(), and all of them end in inflateInternal or bind with
 * R.layout.sign_in_activity. setClickListener is abstract, so storing and applying the listener
 * falls to the concrete subclass, while getClickListener only reads the field.
 */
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.VerificationCodeView;

/**
 * Binding for R.layout.sign_in_activity, the sign-in screen: the account and SMS-code forms, the
 * agreement box, the login and code buttons. clickListener is its only bindable variable; the
 * concrete subclass (LoginPageBinding) gives it to the clickable views.
 */
public abstract class SignInActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView btnGetCode;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final TextView btnRegister;

    /**
     * A plain CheckBox, whereas loginCb and showPwd are AppCompatCheckBox. The cast in a subclass
     * must match the class used in the layout.
     */
    @NonNull
    public final CheckBox cbPassword;

    @NonNull
    public final AppCompatTextView content;

    /**
     * Typed as the app's VerificationCodeView rather than as an EditText, so code entry is read
     * through that class.
     */
    @NonNull
    public final VerificationCodeView editCode;

    /**
     * This field and the two below are AppCompatEditText, and each has its own clear icon among
     * the loginNameEditClear, loginPasswordClear and loginPhoneEditClear fields.
     */
    @NonNull
    public final AppCompatEditText etLoginPassword;

    @NonNull
    public final AppCompatEditText etLoginUserName;

    @NonNull
    public final AppCompatEditText etLoginUserPhone;

    @NonNull
    public final LinearLayout fragmentLoginAgainGetCode;

    @NonNull
    public final LinearLayout layoutAccountLogin;

    @NonNull
    public final LinearLayout layoutEditPhone;

    @NonNull
    public final RelativeLayout layoutPhoneLogin;

    @NonNull
    public final View linePhone;

    @NonNull
    public final LinearLayout llPwd;

    @NonNull
    public final ImageView loginAppLogo;

    @NonNull
    public final TextView loginAppName;

    @NonNull
    public final AppCompatCheckBox loginCb;

    @NonNull
    public final TextView loginForget;

    @NonNull
    public final LinearLayout loginInputLayout;

    @NonNull
    public final AppCompatImageView loginNameEditClear;

    @NonNull
    public final AppCompatImageView loginPasswordClear;

    @NonNull
    public final AppCompatImageView loginPhoneEditClear;

    @NonNull
    public final TextView loginQuestion;

    /**
     * A ShapeButton from the shape library, unlike btnLogin and btnGetCode, which are declared as
     * TextView.
     */
    @NonNull
    public final ShapeButton onekeyLogin;

    @NonNull
    public final View pwdBottomLine;

    @NonNull
    public final AppCompatCheckBox showPwd;

    @NonNull
    public final TextView tvLoginType;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The views arrive in the same order as the fields are declared, so a subclass must pass all
     * 30 in exactly this sequence. _localFieldCount tells ViewDataBinding how many observable
     * fields the subclass watches.
     */
    protected SignInActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bottom,
            View bottomLine,
            TextView btnGetCode,
            TextView btnLogin,
            TextView btnRegister,
            CheckBox cbPassword,
            AppCompatTextView content,
            VerificationCodeView editCode,
            AppCompatEditText etLoginPassword,
            AppCompatEditText etLoginUserName,
            AppCompatEditText etLoginUserPhone,
            LinearLayout fragmentLoginAgainGetCode,
            LinearLayout layoutAccountLogin,
            LinearLayout layoutEditPhone,
            RelativeLayout layoutPhoneLogin,
            View linePhone,
            LinearLayout llPwd,
            ImageView loginAppLogo,
            TextView loginAppName,
            AppCompatCheckBox loginCb,
            TextView loginForget,
            LinearLayout loginInputLayout,
            AppCompatImageView loginNameEditClear,
            AppCompatImageView loginPasswordClear,
            AppCompatImageView loginPhoneEditClear,
            TextView loginQuestion,
            ShapeButton onekeyLogin,
            View pwdBottomLine,
            AppCompatCheckBox showPwd,
            TextView tvLoginType) {
        // The base constructor must run first. After it, each final view field is assigned exactly
        // once and cannot change for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.bottomLine = bottomLine;
        this.btnGetCode = btnGetCode;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.cbPassword = cbPassword;
        this.content = content;
        this.editCode = editCode;
        this.etLoginPassword = etLoginPassword;
        this.etLoginUserName = etLoginUserName;
        this.etLoginUserPhone = etLoginUserPhone;
        this.fragmentLoginAgainGetCode = fragmentLoginAgainGetCode;
        this.layoutAccountLogin = layoutAccountLogin;
        this.layoutEditPhone = layoutEditPhone;
        this.layoutPhoneLogin = layoutPhoneLogin;
        this.linePhone = linePhone;
        this.llPwd = llPwd;
        this.loginAppLogo = loginAppLogo;
        this.loginAppName = loginAppName;
        this.loginCb = loginCb;
        this.loginForget = loginForget;
        this.loginInputLayout = loginInputLayout;
        this.loginNameEditClear = loginNameEditClear;
        this.loginPasswordClear = loginPasswordClear;
        this.loginPhoneEditClear = loginPhoneEditClear;
        this.loginQuestion = loginQuestion;
        this.onekeyLogin = onekeyLogin;
        this.pwdBottomLine = pwdBottomLine;
        this.showPwd = showPwd;
        this.tvLoginType = tvLoginType;
    }

    /**
     * Abstract: the concrete subclass must store the listener and decide how it reaches the
     * clickable views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns null until setClickListener has been called.
        return clickListener;
    }

    @NonNull
    public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component installed through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view hierarchy to root. False only uses root for layout
        // parameters, leaving the caller to attach binding.getRoot().
        return ViewDataBinding.<SignInActivityBinding>inflateInternal(inflater, R.layout.sign_in_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form, suited to an activity that passes binding.getRoot() to setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false, so no layout
        // parameters come from a parent.
        return ViewDataBinding.<SignInActivityBinding>inflateInternal(inflater, R.layout.sign_in_activity, null, false, component);
    }

    public static SignInActivityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from sign_in_activity, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignInActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the cast assumes the view really came from
        // sign_in_activity.
        return (SignInActivityBinding) bind(component, view, R.layout.sign_in_activity);
    }
}
