/*
 * Gives the upload file item layout typed access to its file icon, thumbnail and two text views.
 * It has no bindable variable, so after inflate or bindView, callers write to these views only
 * through the public fields.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ItemUploadFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fileIcon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  protected ItemUploadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView fileIcon, ImageView thumbnail, TextView nameText, TextView sizeText) {
    // The base constructor runs first. The four views are then stored in final fields, and
    // nameText and sizeText share a type, so their argument order matters.
    super(_bindingComponent, _root, _localFieldCount);
    this.fileIcon = fileIcon;
    this.thumbnail = thumbnail;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }

  @NonNull
  public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_upload_file. With attachToRoot true the item is added to root; otherwise root
    // only shapes its layout parameters.
    return ViewDataBinding.<ItemUploadFileBinding>inflateInternal(inflater, R.layout.item_upload_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUploadFileBinding>inflateInternal(inflater, R.layout.item_upload_file, null, false, component);
  }

  public static ItemUploadFileBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadFileBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast assumes it was inflated from item_upload_file.
    return (ItemUploadFileBinding) bind(component, view, R.layout.item_upload_file);
  }
}
