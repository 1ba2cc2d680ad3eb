/*
 * Maps the home setting activity layout onto ten typed view fields plus one bindable click
 * listener. Instances come from inflate or bindView. Both resolve to ViewDataBinding with the
 * home_setting_activity layout id and end in the protected constructor, which fixes every view
 * reference. The listener is set through the abstract setClickListener and read back with
 * getClickListener, and nothing else on this class changes after construction.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class HomeSettingActivityBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatImageView select1;

  @NonNull
  public final AppCompatImageView select2;

  protected HomeSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, AppCompatTextView phoneText, ConstraintLayout headerLayout,
      ConstraintLayout bodyLayout, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, RecyclerView rv, AppCompatImageView select1,
      AppCompatImageView select2) {
    // After super, views are assigned by position. Five arguments are AppCompatTextView and two
    // are AppCompatImageView, so swapping same-typed arguments such as select1 and select2 would
    // compile and bind each field to the other's view.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.rv = rv;
    this.select1 = select1;
    this.select2 = select2;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static HomeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_setting_activity. With attachToRoot true the view joins root at once; with
    // false, root is used only to build its layout parameters.
    return ViewDataBinding.<HomeSettingActivityBinding>inflateInternal(inflater, R.layout.home_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSettingActivityBinding>inflateInternal(inflater, R.layout.home_setting_activity, null, false, component);
  }

  public static HomeSettingActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSettingActivityBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using the given component. The cast relies on the view having
    // been inflated from home_setting_activity.
    return (HomeSettingActivityBinding) bind(component, view, R.layout.home_setting_activity);
  }
}
