/*
 * Binds the fragment_person_setting layout: thirteen final view fields and one bindable click
 * listener property. The views include a search EditText inside a search bar, a settings
 * RecyclerView, name and logout texts, an avatar ImageView and three RelativeLayout rows. The
 * listener is written through an abstract setter and read back through a plain getter on the
 * protected field, so the setter's body decides how the layout reacts to it. A tree is created
 * through the inflate overloads or adopted through bind, and each path uses the same layout id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class FragmentPersonSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AppCompatImageView qrIcon;

  @NonNull
  public final RelativeLayout rowThree;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Fourteen of the parameters are views, and several share a type: three RelativeLayout rows and
   * three AppCompatImageView icons. The order therefore matters, because a swap would compile but
   * point fields at the wrong views.
   */
  protected FragmentPersonSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, EditText searchInput, AppCompatImageView backIcon,
      RelativeLayout searchBar, TextView nameText, RecyclerView settingsList, TextView logoutText,
      AppCompatImageView arrowIcon, RelativeLayout rowOne, RelativeLayout rowTwo,
      ImageView avatarImage, AppCompatImageView qrIcon, RelativeLayout rowThree) {
    // The base class must be constructed before any field is assigned, since it owns the root view
    // and the observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.backIcon = backIcon;
    this.searchBar = searchBar;
    this.nameText = nameText;
    this.settingsList = settingsList;
    this.logoutText = logoutText;
    this.arrowIcon = arrowIcon;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.avatarImage = avatarImage;
    this.qrIcon = qrIcon;
    this.rowThree = rowThree;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the protected field unchanged, so it reflects only what the setter implementation
   * stored there.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FragmentPersonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload with the default component, null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the returned view is
    // not yet in the hierarchy.
    return ViewDataBinding.<FragmentPersonSettingBinding>inflateInternal(inflater, R.layout.fragment_person_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view starts without container layout parameters.
    return ViewDataBinding.<FragmentPersonSettingBinding>inflateInternal(inflater, R.layout.fragment_person_setting, null, false, component);
  }

  public static FragmentPersonSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_person_setting tree; the base-class result is cast
    // to this type.
    return (FragmentPersonSettingBinding)bind(component, view, R.layout.fragment_person_setting);
  }
}
