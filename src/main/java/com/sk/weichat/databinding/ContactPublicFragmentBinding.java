/*
 * Declares the public-number screen's views for callers to use after inflation. These are twelve
 * tiles, each a RelativeLayout with an icon and a text, plus a scroll view, a result list, an
 * empty-result view and an included search header. The constructor stores every view once and
 * registers the header's binding as contained. A subclass supplies setClickListener, and
 * getClickListener reads the stored value. The static factories inflate or bind
 * R.layout.fragment_contact_public, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * Binding for R.layout.fragment_contact_public: twelve public-number categories, each a tile with
 * an icon and a count, a search header and the list of search hits.
 */
public abstract class ContactPublicFragmentBinding extends ViewDataBinding {
  /**
   * The tiles are grouped by constructor order. menuItemLayout1 goes with menuItemIcon1 and
   * menuItemText1, and each later layout goes with the icon and text one number lower. For
   * example, menuItemLayout3 sits beside menuItemIcon2, and menuItemLayout13 beside
   * menuItemIcon12. No field is named menuItemLayout2.
   */
  @NonNull
  public final RelativeLayout menuItemLayout1;

  @NonNull
  public final ImageView menuItemIcon1;

  @NonNull
  public final TextView menuItemText1;

  @NonNull
  public final RelativeLayout menuItemLayout3;

  @NonNull
  public final ImageView menuItemIcon2;

  @NonNull
  public final TextView menuItemText2;

  @NonNull
  public final RelativeLayout menuItemLayout4;

  @NonNull
  public final ImageView menuItemIcon3;

  @NonNull
  public final TextView menuItemText3;

  @NonNull
  public final RelativeLayout menuItemLayout5;

  @NonNull
  public final ImageView menuItemIcon4;

  @NonNull
  public final TextView menuItemText4;

  /**
   * The result list and the scroll view are passed between the fourth and fifth tiles. They are
   * matched by position in the constructor, not by where they appear on screen.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout menuItemLayout6;

  @NonNull
  public final ImageView menuItemIcon5;

  @NonNull
  public final TextView menuItemText5;

  @NonNull
  public final RelativeLayout menuItemLayout7;

  @NonNull
  public final ImageView menuItemIcon6;

  @NonNull
  public final TextView menuItemText6;

  @NonNull
  public final RelativeLayout menuItemLayout8;

  @NonNull
  public final ImageView menuItemIcon7;

  @NonNull
  public final TextView menuItemText7;

  @NonNull
  public final RelativeLayout menuItemLayout9;

  @NonNull
  public final ImageView menuItemIcon8;

  @NonNull
  public final TextView menuItemText8;

  @NonNull
  public final RelativeLayout menuItemLayout10;

  @NonNull
  public final ImageView menuItemIcon9;

  @NonNull
  public final TextView menuItemText9;

  @NonNull
  public final RelativeLayout menuItemLayout11;

  @NonNull
  public final ImageView menuItemIcon10;

  @NonNull
  public final TextView menuItemText10;

  @NonNull
  public final RelativeLayout menuItemLayout12;

  @NonNull
  public final ImageView menuItemIcon11;

  @NonNull
  public final TextView menuItemText11;

  @NonNull
  public final RelativeLayout menuItemLayout13;

  @NonNull
  public final ImageView menuItemIcon12;

  @NonNull
  public final TextView menuItemText12;

  /**
   * This view is separate from the tiles and the list, so showing or hiding it affects no other
   * field.
   */
  @NonNull
  public final View emptyResultView;

  /**
   * This is the included search layout's binding. Its own fields give access to the search
   * widgets.
   */
  @NonNull
  public final ModuleSearchEditLayoutBinding contactHeader;

  /**
   * The subclass's setClickListener writes this field and getClickListener returns it. It is null
   * until set.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The parameters must come in the same order the subclass casts its view array. Swapping two
   * arguments of the same type, such as two TextViews, still compiles but binds the wrong view to
   * the field.
   */
  protected ContactPublicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout menuItemLayout1, ImageView menuItemIcon1, TextView menuItemText1, RelativeLayout menuItemLayout3, ImageView menuItemIcon2, TextView menuItemText2, RelativeLayout menuItemLayout4, ImageView menuItemIcon3, TextView menuItemText3, RelativeLayout menuItemLayout5, ImageView menuItemIcon4, TextView menuItemText4, RecyclerView listView, ScrollView scrollView, RelativeLayout menuItemLayout6, ImageView menuItemIcon5, TextView menuItemText5, RelativeLayout menuItemLayout7, ImageView menuItemIcon6, TextView menuItemText6, RelativeLayout menuItemLayout8, ImageView menuItemIcon7, TextView menuItemText7, RelativeLayout menuItemLayout9, ImageView menuItemIcon8, TextView menuItemText8, RelativeLayout menuItemLayout10, ImageView menuItemIcon9, TextView menuItemText9, RelativeLayout menuItemLayout11, ImageView menuItemIcon10, TextView menuItemText10, RelativeLayout menuItemLayout12, ImageView menuItemIcon11, TextView menuItemText11, RelativeLayout menuItemLayout13, ImageView menuItemIcon12, TextView menuItemText12, View emptyResultView, ModuleSearchEditLayoutBinding contactHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItemLayout1 = menuItemLayout1;
    this.menuItemIcon1 = menuItemIcon1;
    this.menuItemText1 = menuItemText1;
    this.menuItemLayout3 = menuItemLayout3;
    this.menuItemIcon2 = menuItemIcon2;
    this.menuItemText2 = menuItemText2;
    this.menuItemLayout4 = menuItemLayout4;
    this.menuItemIcon3 = menuItemIcon3;
    this.menuItemText3 = menuItemText3;
    this.menuItemLayout5 = menuItemLayout5;
    this.menuItemIcon4 = menuItemIcon4;
    this.menuItemText4 = menuItemText4;
    this.listView = listView;
    this.scrollView = scrollView;
    this.menuItemLayout6 = menuItemLayout6;
    this.menuItemIcon5 = menuItemIcon5;
    this.menuItemText5 = menuItemText5;
    this.menuItemLayout7 = menuItemLayout7;
    this.menuItemIcon6 = menuItemIcon6;
    this.menuItemText6 = menuItemText6;
    this.menuItemLayout8 = menuItemLayout8;
    this.menuItemIcon7 = menuItemIcon7;
    this.menuItemText7 = menuItemText7;
    this.menuItemLayout9 = menuItemLayout9;
    this.menuItemIcon8 = menuItemIcon8;
    this.menuItemText8 = menuItemText8;
    this.menuItemLayout10 = menuItemLayout10;
    this.menuItemIcon9 = menuItemIcon9;
    this.menuItemText9 = menuItemText9;
    this.menuItemLayout11 = menuItemLayout11;
    this.menuItemIcon10 = menuItemIcon10;
    this.menuItemText10 = menuItemText10;
    this.menuItemLayout12 = menuItemLayout12;
    this.menuItemIcon11 = menuItemIcon11;
    this.menuItemText11 = menuItemText11;
    this.menuItemLayout13 = menuItemLayout13;
    this.menuItemIcon12 = menuItemIcon12;
    this.menuItemText12 = menuItemText12;
    this.emptyResultView = emptyResultView;
    this.contactHeader = contactHeader;
    // Making the header a contained binding links it to this one, so rebinds the header requests
    // are handled through this binding.
    setContainedBinding(this.contactHeader);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ContactPublicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. When false, a non-null root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactPublicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactPublicFragmentBinding>inflateInternal(inflater, R.layout.fragment_contact_public, root, attachToRoot, component);
  }

  @NonNull
  public static ContactPublicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactPublicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactPublicFragmentBinding>inflateInternal(inflater, R.layout.fragment_contact_public, null, false, component);
  }

  public static ContactPublicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactPublicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding for the layout id.
    return (ContactPublicFragmentBinding)bind(component, view, R.layout.fragment_contact_public);
  }
}
