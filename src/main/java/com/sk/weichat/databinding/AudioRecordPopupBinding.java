/*
 * Abstract data-binding base for the audio-record popup layout. It holds final references to ten
 * views of that layout and offers static factories that either inflate the layout or bind a view
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource. The returned object is whichever concrete
 * subclass the data-binding runtime maps to that layout, cast to this type. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class AudioRecordPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView audioImageView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final AppCompatImageView micImage;

  /**
   * Only a concrete subclass can call this. The parameter order differs from the field declaration
   * order, so a subclass must pass the views in parameter order. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected AudioRecordPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView audioImageView, RecyclerView recordList, AppCompatImageView micImage,
      TextView titleText, TextView timeText, TextView hintText, TextView cancelText,
      TextView statusText, AppCompatImageView closeImage, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioImageView = audioImageView;
    this.recordList = recordList;
    this.micImage = micImage;
    this.titleText = titleText;
    this.timeText = timeText;
    this.hintText = hintText;
    this.cancelText = cancelText;
    this.statusText = statusText;
    this.closeImage = closeImage;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static AudioRecordPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component, so callers that
    // never set a component still use it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioRecordPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the runtime maps this layout resource to a subclass of this type.
    // When attachToRoot is true, the inflated view is also added to root.
    return (AudioRecordPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_baidu_ai_audio_record, root, attachToRoot, component);
  }

  @NonNull
  public static AudioRecordPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioRecordPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view stays detached and its root layout params are
    // not resolved against a parent.
    return (AudioRecordPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_baidu_ai_audio_record, null, false, component);
  }

  public static AudioRecordPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioRecordPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout instead of
    // inflating a new one.
    return (AudioRecordPopupBinding)ViewDataBinding.bind(component, view, R.layout.popup_baidu_ai_audio_record);
  }
}
