/*
 * Gives typed access to the views of the activity_login_set_url layout: a logo image, a label, an
 * EditText for the address and the RelativeLayout around it. Instances come only from the static
 * inflate and bind factories, which pass this layout id to ViewDataBinding. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so the
 * binding only exposes views, and reading or checking the text in urlInput is left to the caller.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class LoginSetUrlActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView urlLabel;

  @NonNull
  public final EditText urlInput;

  @NonNull
  public final RelativeLayout urlContainer;

  /**
   * All four view references are final and assigned once; _localFieldCount is forwarded unchanged
   * to ViewDataBinding.
   */
  protected LoginSetUrlActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView urlLabel, EditText urlInput, RelativeLayout urlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.urlLabel = urlLabel;
    this.urlInput = urlInput;
    this.urlContainer = urlContainer;
  }

  @NonNull
  public static LoginSetUrlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginSetUrlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only shapes layout parameters and the
    // hierarchy is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_set_url, root, attachToRoot, component);
  }

  @NonNull
  public static LoginSetUrlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less form suits an activity, which can pass getRoot() of the result to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginSetUrlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_set_url, null, false, component);
  }

  public static LoginSetUrlActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginSetUrlActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds the activity_login_set_url hierarchy; a view from another
    // layout makes the cast fail.
    return (LoginSetUrlActivityBinding)bind(component, view, R.layout.activity_login_set_url);
  }
}
