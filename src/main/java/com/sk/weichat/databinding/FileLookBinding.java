/*
 * Gives typed access to layout fragment_file_look: two image icons, a SuperFileView2, a content
 * LinearLayout and a title text. Callers obtain an instance either by inflating the layout through
 * inflate, or by wrapping an existing root through bind. Both reach ViewDataBinding with the
 * fragment_file_look layout id. The short overloads fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones that take an explicit component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.SuperFileView2;

public abstract class FileLookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  /**
   * The file display view, typed as the project's own SuperFileView2 class, so its methods can be
   * called without a cast.
   */
  @NonNull
  public final SuperFileView2 superFileView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Each view argument is assigned to its field once. The binding never swaps views, so a caller
   * that holds a field holds the same view for the binding's lifetime.
   */
  protected FileLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, SuperFileView2 superFileView, LinearLayout contentLayout,
      AppCompatImageView shareIcon, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.superFileView = superFileView;
    this.contentLayout = contentLayout;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
  }

  @NonNull
  public static FileLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Use this form inside a fragment's onCreateView, passing the container and false, because the
    // fragment manager attaches the returned root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FileLookBinding>inflateInternal(inflater, R.layout.fragment_file_look, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FileLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so root layout params are dropped until the view is added
    // somewhere.
    return ViewDataBinding.<FileLookBinding>inflateInternal(inflater, R.layout.fragment_file_look, null, false, bindingComponent);
  }

  public static FileLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileLookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in must be the root of a fragment_file_look tree; the generic result is cast
    // to this class.
    return (FileLookBinding) bind(bindingComponent, view, R.layout.fragment_file_look);
  }
}
