/*
 * Exposes the views of the fragment_contracts_detail layout as twenty-eight final fields: layouts,
 * text views, image icons, a check box, a RecyclerView and a StatusLayout. Instances come from
 * inflate, which builds the tree, or from bind, which wraps an existing one. The short overloads
 * supply the default binding component. One bindable click listener is declared here, and pushing
 * it onto the views is left to a subclass through setClickListener.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

public abstract class ContractsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contractsContainer;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final LinearLayout deleteRow;

  @NonNull
  public final CheckBox starCheckBox;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final LinearLayout tagRow;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final AppCompatImageView qrIcon;

  @NonNull
  public final LinearLayout statusRow;

  @NonNull
  public final StatusLayout statusView;

  /**
   * Stored here for getClickListener and null until a listener is set. The Bindable mark lets
   * changes be reported through notifyPropertyChanged.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Takes the twenty-eight views in the same order as the fields are declared. A subclass passing
   * two same-typed views in swapped order, for example nameText and phoneText (both TextView),
   * would still compile but would bind each field to the wrong view.
   */
  protected ContractsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contractsContainer, ShapeableImageView avatarImage, LinearLayout nameRow,
      RelativeLayout headerLayout, AppCompatImageView callIcon, TextView nameText,
      TextView phoneText, AppCompatImageView messageIcon, TextView emailText,
      RecyclerView recyclerList, TextView titleText, AppCompatImageView shareIcon, TextView remarkText,
      LinearLayout deleteRow, CheckBox starCheckBox, AppCompatImageView favoriteIcon,
      TextView groupText, LinearLayout tagRow, TextView positionText, AppCompatImageView moreIcon,
      TextView companyText, TextView addressText, TextView birthdayText, RelativeLayout footerLayout,
      LinearLayout bottomRow, AppCompatImageView qrIcon, LinearLayout statusRow,
      StatusLayout statusView) {
    // The base constructor stores the root view and sizes its table of observed fields from
    // _localFieldCount before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.contractsContainer = contractsContainer;
    this.avatarImage = avatarImage;
    this.nameRow = nameRow;
    this.headerLayout = headerLayout;
    this.callIcon = callIcon;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.messageIcon = messageIcon;
    this.emailText = emailText;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.shareIcon = shareIcon;
    this.remarkText = remarkText;
    this.deleteRow = deleteRow;
    this.starCheckBox = starCheckBox;
    this.favoriteIcon = favoriteIcon;
    this.groupText = groupText;
    this.tagRow = tagRow;
    this.positionText = positionText;
    this.moreIcon = moreIcon;
    this.companyText = companyText;
    this.addressText = addressText;
    this.birthdayText = birthdayText;
    this.footerLayout = footerLayout;
    this.bottomRow = bottomRow;
    this.qrIcon = qrIcon;
    this.statusRow = statusRow;
    this.statusView = statusView;
  }

  /**
   * Each subclass decides which views receive the listener and when; this class only declares the
   * method.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the stored reference as is, or null if no listener was set.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ContractsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContractsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_contracts_detail through the shared data binding path. root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ContractsDetailBinding>inflateInternal(inflater, R.layout.fragment_contracts_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ContractsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContractsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, null and false are passed, so the view tree is created unattached and its
    // root's layout parameters are not resolved against a parent.
    return ViewDataBinding.<ContractsDetailBinding>inflateInternal(inflater, R.layout.fragment_contracts_detail, null, false, component);
  }

  public static ContractsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which subclass to build for view. The cast relies
    // on view coming from that layout.
    return (ContractsDetailBinding)bind(component, view, R.layout.fragment_contracts_detail);
  }
}
