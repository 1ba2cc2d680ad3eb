/*
 * Gives typed access to the views of the my_repeat_setting_activity layout, which are mostly
 * SettingBar rows. The tree also holds three MultiScrollSelectView selectors, a list, a scroll
 * view, a title bar and text labels. One bindable click listener variable lets the layout route
 * clicks from its views to a single handler. A caller inflates the layout, usually with the
 * no-parent overload, installs it as the screen's content, and then calls setClickListener. The
 * overloads without a component delegate to the deprecated ones, passing DataBindingUtil's default
 * component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.main.me.SettingBar;

import ren.solid.library.view.MultiScrollSelectView;

public abstract class MyRepeatSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar settingAccount;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final SettingBar settingSecond;

  @NonNull
  public final SettingBar settingThird;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final SettingBar settingFourth;

  @NonNull
  public final LinearLayoutCompat linearCompat;

  @NonNull
  public final SettingBar settingFifth;

  @NonNull
  public final MultiScrollSelectView firstSelector;

  @NonNull
  public final SettingBar settingSixth;

  @NonNull
  public final MultiScrollSelectView secondSelector;

  @NonNull
  public final MultiScrollSelectView thirdSelector;

  @NonNull
  public final SettingBar settingSeventh;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SettingBar settingEighth;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SettingBar settingNinth;

  @NonNull
  public final SettingBar settingTenth;

  /**
   * The listener shared by the layout's click expressions, returned by getClickListener; it is
   * null until setClickListener is called.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Every view argument is stored in its matching final field in the same order, so a field can be
   * renamed only together with its constructor argument.
   */
  protected MyRepeatSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingBar settingAccount, AppCompatTextView titleText,
      SettingBar settingSecond, SettingBar settingThird, LinearLayout linearContainer,
      SettingBar settingFourth, LinearLayoutCompat linearCompat, SettingBar settingFifth,
      MultiScrollSelectView firstSelector, SettingBar settingSixth,
      MultiScrollSelectView secondSelector, MultiScrollSelectView thirdSelector,
      SettingBar settingSeventh, AppCompatTextView footerText, NestedScrollView scrollView,
      TitleBar titleBar, SettingBar settingEighth, RecyclerView recyclerView, SettingBar settingNinth,
      SettingBar settingTenth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingAccount = settingAccount;
    this.titleText = titleText;
    this.settingSecond = settingSecond;
    this.settingThird = settingThird;
    this.linearContainer = linearContainer;
    this.settingFourth = settingFourth;
    this.linearCompat = linearCompat;
    this.settingFifth = settingFifth;
    this.firstSelector = firstSelector;
    this.settingSixth = settingSixth;
    this.secondSelector = secondSelector;
    this.thirdSelector = thirdSelector;
    this.settingSeventh = settingSeventh;
    this.footerText = footerText;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.settingEighth = settingEighth;
    this.recyclerView = recyclerView;
    this.settingNinth = settingNinth;
    this.settingTenth = settingTenth;
  }

  /**
   * A concrete subclass supplies the body that stores the listener and wires it into the views
   * that use it; passing null leaves those views without a click handler.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the listener last passed to setClickListener, or null if none has been set.
    return clickListener;
  }

  @NonNull
  public static MyRepeatSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRepeatSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, which suits installing it
    // afterwards as a screen's content view.
    return ViewDataBinding.<MyRepeatSettingActivityBinding>inflateInternal(inflater, R.layout.my_repeat_setting_activity, null, false, component);
  }

  @NonNull
  public static MyRepeatSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload is for callers that have a parent, so the root's layout params are resolved
    // against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRepeatSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyRepeatSettingActivityBinding>inflateInternal(inflater, R.layout.my_repeat_setting_activity, root, attachToRoot, component);
  }

  public static MyRepeatSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyRepeatSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a my_repeat_setting_activity tree.
    return (MyRepeatSettingActivityBinding)bind(component, view, R.layout.my_repeat_setting_activity);
  }
}
