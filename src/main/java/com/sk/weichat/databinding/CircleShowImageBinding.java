/*
 * Binds the fragment_circle_show_image layout to a typed object whose one exposed view is a
 * PhotoView. Callers get an instance in one of two ways: an inflate overload builds the view tree,
 * or bind wraps a tree that already exists. Every overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id, and uses DataBindingUtil's default component
 * unless one is passed.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

import uk.co.senab.photoview.PhotoView;

public abstract class CircleShowImageBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  protected CircleShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the reference stored here lasts for the whole life of the binding.
    this.photoView = photoView;
  }

  @NonNull
  public static CircleShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned tree is not
    // yet its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CircleShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleShowImageBinding>inflateInternal(inflater, R.layout.fragment_circle_show_image, root, attachToRoot, component);
  }

  @NonNull
  public static CircleShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CircleShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and its layout attributes get
    // no parent layout parameters.
    return ViewDataBinding.<CircleShowImageBinding>inflateInternal(inflater, R.layout.fragment_circle_show_image, null, false, component);
  }

  public static CircleShowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CircleShowImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_circle_show_image tree.
    return (CircleShowImageBinding)bind(component, view, R.layout.fragment_circle_show_image);
  }
}
