/*
 * Gives typed access to the views of fragment_contact_select: a contact RecyclerView, an empty
 * placeholder, a bottom bar with a select-all style CheckBox and counter, header sides, and an
 * included search layout. The runtime-built subclass passes the views in through the protected
 * constructor. The static factories inflate or bind the single fragment_contact_select layout and
 * return it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class FragmentContactSelectBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final RecyclerView contactList;

  /**
   * A nested binding for an included layout; its views are reached through its own fields.
   */
  @NonNull
  public final ModuleSearchEditLayoutBinding searchInclude;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  /**
   * titleText and countText are both TextView, and leftLayout and rightLayout are both
   * RelativeLayout, so swapping either pair still compiles but misbinds views.
   */
  protected FragmentContactSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, TextView titleText, RecyclerView contactList,
      CheckBox selectCheckBox, TextView countText, LinearLayout bottomLayout,
      ModuleSearchEditLayoutBinding searchInclude, RelativeLayout leftLayout,
      RelativeLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.titleText = titleText;
    this.contactList = contactList;
    this.selectCheckBox = selectCheckBox;
    this.countText = countText;
    this.bottomLayout = bottomLayout;
    this.searchInclude = searchInclude;
    // Marks the included binding as contained, so its rebinds run through this binding instead of
    // being scheduled on their own.
    setContainedBinding(this.searchInclude);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  @NonNull
  public static FragmentContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no container layout parameters until the
    // caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_select, null, false, component);
  }

  public static FragmentContactSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding from the layout id, so the view passed in must come from
    // fragment_contact_select.
    return (FragmentContactSelectBinding) ViewDataBinding.bind(component, view, R.layout.fragment_contact_select);
  }
}
