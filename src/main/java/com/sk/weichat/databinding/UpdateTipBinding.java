/*
 * Binds the dialog_update_tip layout and exposes eleven of its views plus a bindable click
 * listener. The views are six TextViews, two LinearLayouts, an ImageView, a
 * ContentLoadingProgressBar and a RelativeLayout. They are set once by the constructor, in
 * declaration order, and never change. The listener lives in the protected onClickListener field,
 * is read by getOnClickListener and is assigned through the abstract setOnClickListener of a
 * concrete subclass. The static factories inflate the layout or bind an existing tree, and each
 * passes dialog_update_tip to ViewDataBinding.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class UpdateTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout cancelContainer;

  @NonNull
  public final LinearLayout confirmContainer;

  @NonNull
  public final ImageView iconView;

  /**
   * ContentLoadingProgressBar delays its show and hide to avoid brief flashes, so calls to those
   * methods may not take visible effect at once.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView sizeText;

  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * Eleven view parameters follow the three base arguments. They are positional, and six share the
   * TextView type, so swapping two of those compiles yet binds the wrong view.
   */
  protected UpdateTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, TextView cancelButton, TextView confirmButton,
      LinearLayout cancelContainer, LinearLayout confirmContainer, ImageView iconView,
      ContentLoadingProgressBar progressBar, RelativeLayout contentLayout, TextView versionText,
      TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.cancelContainer = cancelContainer;
    this.confirmContainer = confirmContainer;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.versionText = versionText;
    this.sizeText = sizeText;
  }

  /**
   * Abstract so callers can set the listener through this type; the concrete subclass decides how
   * it reaches the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until subclass code has assigned the field.
    return onClickListener;
  }

  @NonNull
  public static UpdateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UpdateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding already holds the views of the freshly inflated dialog_update_tip tree.
    return ViewDataBinding.<UpdateTipBinding>inflateInternal(inflater, R.layout.dialog_update_tip, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UpdateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller gets a detached root to place in a dialog or container.
    return ViewDataBinding.<UpdateTipBinding>inflateInternal(inflater, R.layout.dialog_update_tip, null, false, component);
  }

  public static UpdateTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UpdateTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_update_tip tree.
    return (UpdateTipBinding)bind(component, view, R.layout.dialog_update_tip);
  }
}
