/*
 * Exposes each view of the repeat setting fragment layout as a final field and carries one
 * bindable click listener. An instance comes from inflate or bindView, which hand the
 * fragment_repeat_setting layout id to ViewDataBinding. The resulting concrete subclass passes all
 * twenty-eight views to the protected constructor in one call. The seven tag views and the scroll
 * selector are library view types rather than android.widget ones. After construction, the
 * listener is the only value on this class that can change.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

import ren.solid.library.view.CheckedRoundTextView;
import ren.solid.library.view.MultiScrollSelectView;

public abstract class FragmentRepeatSettingBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final CheckBox checkBoxOnce;

  @NonNull
  public final View divider1;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final View divider2;

  @NonNull
  public final MultiScrollSelectView scrollSelect;

  /**
   * tagOne through tagSeven are separate fields of one type. Code that handles them as a group has
   * to name all seven itself, because no array or list of them is kept here.
   */
  @NonNull
  public final CheckedRoundTextView tagOne;

  @NonNull
  public final CheckedRoundTextView tagTwo;

  @NonNull
  public final CheckedRoundTextView tagThree;

  @NonNull
  public final CheckedRoundTextView tagFour;

  @NonNull
  public final CheckedRoundTextView tagFive;

  @NonNull
  public final CheckedRoundTextView tagSix;

  @NonNull
  public final CheckedRoundTextView tagSeven;

  @NonNull
  public final TextView labelRepeat;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final CheckBox checkBoxSpecial;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final RelativeLayout rowFour;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textEnd;

  protected FragmentRepeatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxAll, CheckBox checkBoxOnce, View divider1, RelativeLayout rowOne,
      RelativeLayout rowTwo, LinearLayout rowThree, View divider2, MultiScrollSelectView scrollSelect,
      CheckedRoundTextView tagOne, CheckedRoundTextView tagTwo, CheckedRoundTextView tagThree,
      CheckedRoundTextView tagFour, CheckedRoundTextView tagFive, CheckedRoundTextView tagSix,
      CheckedRoundTextView tagSeven, TextView labelRepeat, LinearLayout layoutExtra,
      CheckBox checkBoxSpecial, TextView textFirst, TextView textSecond, RelativeLayout rowFour,
      View divider3, View divider4, TextView textThird, LinearLayout layoutBottom,
      RecyclerView recyclerList, TextView textStart, TextView textEnd) {
    // Twenty-eight positional arguments follow, and many share a type: seven tags, four divider
    // Views and several TextViews and CheckBoxes. The compiler cannot catch one placed in the
    // wrong slot, so any reordering of parameters must be matched by every caller of this
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAll = checkBoxAll;
    this.checkBoxOnce = checkBoxOnce;
    this.divider1 = divider1;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.divider2 = divider2;
    this.scrollSelect = scrollSelect;
    this.tagOne = tagOne;
    this.tagTwo = tagTwo;
    this.tagThree = tagThree;
    this.tagFour = tagFour;
    this.tagFive = tagFive;
    this.tagSix = tagSix;
    this.tagSeven = tagSeven;
    this.labelRepeat = labelRepeat;
    this.layoutExtra = layoutExtra;
    this.checkBoxSpecial = checkBoxSpecial;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.rowFour = rowFour;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.textThird = textThird;
    this.layoutBottom = layoutBottom;
    this.recyclerList = recyclerList;
    this.textStart = textStart;
    this.textEnd = textEnd;
  }

  /**
   * This is abstract, so the concrete binding supplies how the listener is stored. A null argument
   * is permitted by the annotation.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentRepeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRepeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_repeat_setting under root. When attachToRoot is true the view is added to
    // root; when false, root only provides layout parameters.
    return ViewDataBinding.<FragmentRepeatSettingBinding>inflateInternal(inflater, R.layout.fragment_repeat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepeatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRepeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and attachToRoot false, so the binding's root view comes back detached,
    // without layout parameters from any container.
    return ViewDataBinding.<FragmentRepeatSettingBinding>inflateInternal(inflater, R.layout.fragment_repeat_setting, null, false, component);
  }

  public static FragmentRepeatSettingBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepeatSettingBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by looking up the fragment_repeat_setting id. The cast
    // assumes the view came from that layout.
    return (FragmentRepeatSettingBinding) bind(component, view, R.layout.fragment_repeat_setting);
  }
}
