/*
 * Holds typed references to the views of the mine_fragment layout and one bindable click handler.
 * The layout has a header with name, id, phone and avatar, a QR row, a logout text and four
 * SettingBar rows. Callers get an instance from an inflate or bind overload. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.mine_fragment, using the default binding
 * component unless one is passed. The concrete subclass receives the views through the protected
 * constructor and implements setClickHandler.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.main.me.SettingBar;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final RelativeLayout qrLayout;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final SettingBar settingsBar;

  @NonNull
  public final SettingBar walletBar;

  @NonNull
  public final SettingBar securityBar;

  @NonNull
  public final SettingBar aboutBar;

  /**
   * Protected so a subclass's setClickHandler can write it. getClickHandler only reads it and
   * returns null while nothing has been stored.
   */
  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The view arguments arrive already resolved from the layout, so each is stored as given.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, TextView nameText, TextView idText, TextView phoneText,
      ShapeableImageView avatarImage, RelativeLayout qrLayout, AppCompatImageView arrowImage,
      TextView logoutText, SettingBar settingsBar, SettingBar walletBar, SettingBar securityBar,
      SettingBar aboutBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.idText = idText;
    this.phoneText = phoneText;
    this.avatarImage = avatarImage;
    this.qrLayout = qrLayout;
    this.arrowImage = arrowImage;
    this.logoutText = logoutText;
    this.settingsBar = settingsBar;
    this.walletBar = walletBar;
    this.securityBar = securityBar;
    this.aboutBar = aboutBar;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  /**
   * With attachToParent false, the parent only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root has no parent layout params until
   * it is added to a container.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The lookup is keyed by R.layout.mine_fragment, so the
   * view should come from that layout.
   */
  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
