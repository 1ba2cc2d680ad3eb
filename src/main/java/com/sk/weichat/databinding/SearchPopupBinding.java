/*
 * Abstract binding for the search_popup layout. It exposes a title TextView, search and clear
 * icons, a left RelativeLayout, a listContainer LinearLayout and the search EditText. Without
 * bindable variables, callers fill the views directly. The inflate overloads add the default
 * component when none is given and pass down to inflateInternal with the one layout id; the bind
 * overloads do the same for a view that is already inflated.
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

public abstract class SearchPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final EditText searchInput;

  /**
   * Receives the six views already found and cast; _localFieldCount is passed to the base class as
   * the count of observed fields.
   */
  protected SearchPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatImageView searchIcon, ImageView clearIcon,
      RelativeLayout leftContainer, LinearLayout listContainer, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.leftContainer = leftContainer;
    this.listContainer = listContainer;
    this.searchInput = searchInput;
  }

  @NonNull
  public static SearchPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and goes on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true the view is also added
    // to it.
    return ViewDataBinding.<SearchPopupBinding>inflateInternal(inflater, R.layout.search_popup, root, attachToRoot, component);
  }

  @NonNull
  public static SearchPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent goes through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root view gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<SearchPopupBinding>inflateInternal(inflater, R.layout.search_popup, null, false, component);
  }

  public static SearchPopupBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from search_popup, the id passed here.
    return (SearchPopupBinding)bind(component, view, R.layout.search_popup);
  }
}
