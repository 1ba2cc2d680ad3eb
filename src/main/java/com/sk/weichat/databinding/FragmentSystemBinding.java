/*
 * Binds the fragment_system layout: twenty-five final view fields and one bindable click listener.
 * The views include three CheckBox instances, four LinearLayout rows, six RelativeLayout items
 * with their icons and labels, a divider and a separator. Callers can read and set the checked
 * state of each CheckBox through these fields directly. The listener lives in a protected field
 * that is read by a plain getter and written by an abstract setter. Every inflate and bind
 * overload resolves to the base class with the fragment_system layout id.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class FragmentSystemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox checkBoxOne;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CheckBox checkBoxTwo;

  @NonNull
  public final CheckBox checkBoxThree;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final RelativeLayout itemOne;

  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout itemTwo;

  @NonNull
  public final RelativeLayout itemThree;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final RelativeLayout itemFour;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final RelativeLayout itemFive;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final RelativeLayout itemSix;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final TextView labelThree;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Twenty-five views arrive in a fixed order. Many share a type, for example three CheckBox, four
   * LinearLayout, six RelativeLayout and five AppCompatImageView, so reordering arguments would
   * still compile but attach fields to the wrong views.
   */
  protected FragmentSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CheckBox checkBoxOne, ImageView iconImage, CheckBox checkBoxTwo,
      CheckBox checkBoxThree, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
      LinearLayout rowFour, View divider, AppCompatImageView arrowIcon, RelativeLayout itemOne,
      View separator, RelativeLayout itemTwo, RelativeLayout itemThree, TextView labelOne,
      AppCompatImageView iconTwo, TextView labelTwo, RelativeLayout itemFour,
      AppCompatImageView iconThree, RelativeLayout itemFive, AppCompatImageView iconFour,
      RelativeLayout itemSix, AppCompatImageView iconFive, TextView labelThree) {
    // The base class gets the root view and local field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.checkBoxOne = checkBoxOne;
    this.iconImage = iconImage;
    this.checkBoxTwo = checkBoxTwo;
    this.checkBoxThree = checkBoxThree;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.divider = divider;
    this.arrowIcon = arrowIcon;
    this.itemOne = itemOne;
    this.separator = separator;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.labelOne = labelOne;
    this.iconTwo = iconTwo;
    this.labelTwo = labelTwo;
    this.itemFour = itemFour;
    this.iconThree = iconThree;
    this.itemFive = itemFive;
    this.iconFour = iconFour;
    this.itemSix = itemSix;
    this.iconFive = iconFive;
    this.labelThree = labelThree;
  }

  /**
   * Abstract, so its body comes from a concrete subclass. Null is accepted by the annotation.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the stored field as is, which is null if no setter implementation has written it.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root only supplies layout
    // parameters for the returned view.
    return ViewDataBinding.<FragmentSystemBinding>inflateInternal(inflater, R.layout.fragment_system, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument shortcut for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the returned root outside any hierarchy until the caller adds
    // it.
    return ViewDataBinding.<FragmentSystemBinding>inflateInternal(inflater, R.layout.fragment_system, null, false, component);
  }

  public static FragmentSystemBinding bind(@NonNull View view) {
    // Adopts an already inflated fragment_system tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a fragment_system tree.
    return (FragmentSystemBinding)bind(component, view, R.layout.fragment_system);
  }
}
