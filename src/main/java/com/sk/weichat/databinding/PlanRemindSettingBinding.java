/*
 * Binds the fragment_plan_remind_setting layout and exposes thirty of its views as public final
 * fields, plus one bindable click listener. The views include CheckBoxes, TextViews,
 * RelativeLayouts, two RecyclerViews and several containers. The fields are assigned once in the
 * constructor, whose long parameter list a subclass must fill in the same order as the fields are
 * declared. The listener is read through getOnClickListener from the protected onClickListener
 * field, while setting it is left to the abstract setOnClickListener of a concrete subclass.
 * Instances come from the inflate and bind factories, which all route to ViewDataBinding with this
 * one layout id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class PlanRemindSettingBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is set exactly once by the constructor. Adding or
   * removing a view therefore means changing the field, the constructor parameter and its
   * assignment together.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CheckBox autoRemindCheckBox;

  @NonNull
  public final CheckBox weekdayCheckBox;

  @NonNull
  public final RelativeLayout startTimeRow;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final CheckBox weekendCheckBox;

  @NonNull
  public final LinearLayoutCompat repeatOptions;

  @NonNull
  public final TextView repeatText;

  @NonNull
  public final CheckBox mondayCheckBox;

  @NonNull
  public final RelativeLayout endTimeRow;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final CheckBox tuesdayCheckBox;

  @NonNull
  public final RelativeLayout wednesdayRow;

  @NonNull
  public final TextView wednesdayText;

  @NonNull
  public final CheckBox thursdayCheckBox;

  @NonNull
  public final RelativeLayout fridayRow;

  @NonNull
  public final TextView fridayText;

  @NonNull
  public final CheckBox saturdayCheckBox;

  @NonNull
  public final RelativeLayout saturdayRow;

  @NonNull
  public final TextView sundayText;

  @NonNull
  public final TextView remindTitle;

  @NonNull
  public final LinearLayout advanceContainer;

  @NonNull
  public final CheckBox advanceCheckBox;

  @NonNull
  public final RelativeLayout advanceRow;

  @NonNull
  public final TextView advanceText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  /**
   * This class sets no adapter on either RecyclerView; code using the binding must supply one
   * before any items can appear.
   */
  @NonNull
  public final RecyclerView remindList;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final RecyclerView ringtoneList;

  @NonNull
  public final RelativeLayout saveRow;

  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * The thirty views arrive by position after the three base arguments. Many share a type, such as
   * the ten CheckBoxes, so swapping two of them still compiles but wires the wrong view into a
   * field.
   */
  protected PlanRemindSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CheckBox autoRemindCheckBox, CheckBox weekdayCheckBox,
      RelativeLayout startTimeRow, TextView startTimeText, CheckBox weekendCheckBox,
      LinearLayoutCompat repeatOptions, TextView repeatText, CheckBox mondayCheckBox,
      RelativeLayout endTimeRow, TextView endTimeText, CheckBox tuesdayCheckBox,
      RelativeLayout wednesdayRow, TextView wednesdayText, CheckBox thursdayCheckBox,
      RelativeLayout fridayRow, TextView fridayText, CheckBox saturdayCheckBox,
      RelativeLayout saturdayRow, TextView sundayText, TextView remindTitle,
      LinearLayout advanceContainer, CheckBox advanceCheckBox, RelativeLayout advanceRow,
      TextView advanceText, AppCompatImageView arrowIcon, RecyclerView remindList,
      LinearLayout footerContainer, RecyclerView ringtoneList, RelativeLayout saveRow) {
    // The base class must be set up with the root and the local field count before any view field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.autoRemindCheckBox = autoRemindCheckBox;
    this.weekdayCheckBox = weekdayCheckBox;
    this.startTimeRow = startTimeRow;
    this.startTimeText = startTimeText;
    this.weekendCheckBox = weekendCheckBox;
    this.repeatOptions = repeatOptions;
    this.repeatText = repeatText;
    this.mondayCheckBox = mondayCheckBox;
    this.endTimeRow = endTimeRow;
    this.endTimeText = endTimeText;
    this.tuesdayCheckBox = tuesdayCheckBox;
    this.wednesdayRow = wednesdayRow;
    this.wednesdayText = wednesdayText;
    this.thursdayCheckBox = thursdayCheckBox;
    this.fridayRow = fridayRow;
    this.fridayText = fridayText;
    this.saturdayCheckBox = saturdayCheckBox;
    this.saturdayRow = saturdayRow;
    this.sundayText = sundayText;
    this.remindTitle = remindTitle;
    this.advanceContainer = advanceContainer;
    this.advanceCheckBox = advanceCheckBox;
    this.advanceRow = advanceRow;
    this.advanceText = advanceText;
    this.arrowIcon = arrowIcon;
    this.remindList = remindList;
    this.footerContainer = footerContainer;
    this.ringtoneList = ringtoneList;
    this.saveRow = saveRow;
  }

  /**
   * Abstract so that callers can set the listener through this type without knowing the concrete
   * binding class.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until subclass code has assigned the field.
    return onClickListener;
  }

  @NonNull
  public static PlanRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PlanRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed by the generic argument;
    // the layout id must name the layout this class describes.
    return ViewDataBinding.<PlanRemindSettingBinding>inflateInternal(inflater, R.layout.fragment_plan_remind_setting, root, attachToRoot, component);
  }

  @NonNull
  public static PlanRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PlanRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, for the caller to place.
    return ViewDataBinding.<PlanRemindSettingBinding>inflateInternal(inflater, R.layout.fragment_plan_remind_setting, null, false, component);
  }

  public static PlanRemindSettingBinding bind(@NonNull View view) {
    // Uses the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PlanRemindSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for an already inflated tree rooted at view; the cast assumes that
    // tree came from fragment_plan_remind_setting.
    return (PlanRemindSettingBinding)bind(component, view, R.layout.fragment_plan_remind_setting);
  }
}
