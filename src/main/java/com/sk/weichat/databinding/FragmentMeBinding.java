/*
 * Gives a fragment typed access to the views of the fragment_me layout, plus one bindable
 * click-listener variable. Instances come from inflate, which inflates the layout resource, or
 * from bind, which wraps a tree that is already inflated. Both go through ViewDataBinding, which
 * hands the views it finds to the protected constructor in a fixed order. After creation, a caller
 * passes a listener to setOnClickListener, and getOnClickListener reads back whatever the field
 * holds. The view references are final and never change, so the listener field is the only mutable
 * state declared here.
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

/**
 * Abstract, so the instance returned by inflate or bind is a subclass chosen for fragment_me. That
 * subclass must provide setOnClickListener.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final RelativeLayout qrCodeLayout;

  @NonNull
  public final AppCompatImageView qrCodeImage;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final RelativeLayout walletLayout;

  @NonNull
  public final AppCompatImageView walletIcon;

  @NonNull
  public final TextView walletText;

  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final AppCompatImageView aboutIcon;

  @NonNull
  public final TextView aboutText;

  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * Twenty views arrive in the same order as the fields. Many neighbours share a type
   * (RelativeLayout, AppCompatImageView, TextView), so a reordered argument list would compile but
   * wire up the wrong views.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleLayout, TextView nameText, TextView idText, TextView signText,
      RelativeLayout qrCodeLayout, AppCompatImageView qrCodeImage, TextView accountText,
      ShapeableImageView avatarView, RelativeLayout cardLayout, AppCompatImageView cardIcon,
      TextView cardText, RelativeLayout walletLayout, AppCompatImageView walletIcon,
      TextView walletText, RelativeLayout settingsLayout, AppCompatImageView settingsIcon,
      TextView settingsText, RelativeLayout aboutLayout, AppCompatImageView aboutIcon,
      TextView aboutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.nameText = nameText;
    this.idText = idText;
    this.signText = signText;
    this.qrCodeLayout = qrCodeLayout;
    this.qrCodeImage = qrCodeImage;
    this.accountText = accountText;
    this.avatarView = avatarView;
    this.cardLayout = cardLayout;
    this.cardIcon = cardIcon;
    this.cardText = cardText;
    this.walletLayout = walletLayout;
    this.walletIcon = walletIcon;
    this.walletText = walletText;
    this.settingsLayout = settingsLayout;
    this.settingsIcon = settingsIcon;
    this.settingsText = settingsText;
    this.aboutLayout = aboutLayout;
    this.aboutIcon = aboutIcon;
    this.aboutText = aboutText;
  }

  /**
   * Abstract, so the subclass decides how the listener reaches the views. A null listener is
   * allowed by the annotation.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns null until a listener has been stored, for example straight after inflate. A null
   * return does not mean the views have no click handling.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered.
   * attachToRoot true adds the layout to root. False only borrows root's LayoutParams.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes get no LayoutParams until
   * the view is added somewhere.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  /**
   * The view should be the root of a fragment_me tree. The cast relies on the layout id selecting
   * the matching binding.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
