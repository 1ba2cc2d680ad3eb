/*
 * Abstract binding for module_search_edit_gray_layout. It exposes a title TextView, a search icon,
 * a clear icon, left and right RelativeLayout containers, the EditText for input and a
 * LinearLayout field named root. There are no bindable variables; callers work with the views
 * directly. Each inflate overload supplies the default component when it is missing and ends in
 * inflateInternal with this layout id; the bind overloads wrap a view that is already inflated.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class SearchEditGrayBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final EditText searchInput;

  /**
   * The field is named root, the same as the ViewGroup parameter of the inflate methods below, but
   * it is a separate LinearLayout field of the binding.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Views come in already resolved; _localFieldCount goes to the base class as the number of
   * observed fields.
   */
  protected SearchEditGrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatImageView searchIcon, ImageView clearIcon,
      RelativeLayout leftContainer, RelativeLayout rightContainer, EditText searchInput,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.searchInput = searchInput;
    this.root = root;
  }

  @NonNull
  public static SearchEditGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so every inflate with a parent runs through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchEditGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<SearchEditGrayBinding>inflateInternal(inflater, R.layout.module_search_edit_gray_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchEditGrayBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent path goes through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchEditGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params from a parent are not applied to the layout's root view.
    return ViewDataBinding.<SearchEditGrayBinding>inflateInternal(inflater, R.layout.module_search_edit_gray_layout, null, false, component);
  }

  public static SearchEditGrayBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchEditGrayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from module_search_edit_gray_layout.
    return (SearchEditGrayBinding)bind(component, view, R.layout.module_search_edit_gray_layout);
  }
}
