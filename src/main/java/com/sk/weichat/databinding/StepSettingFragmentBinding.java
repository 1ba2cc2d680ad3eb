/*
 * Holds the views of fragment_step_setting: a title text, a seek bar and a value text. A concrete
 * subclass passes them to the protected constructor, which keeps them in final fields. The static
 * inflate and bind methods all resolve through ViewDataBinding with
 * R.layout.fragment_step_setting, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class StepSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView stepTitleText;

  @NonNull
  public final SeekBar stepSeekBar;

  @NonNull
  public final TextView stepValueText;

  /**
   * The order is title, seek bar, value. The two TextViews share a type, so a subclass that
   * swapped title and value would still compile.
   */
  protected StepSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stepTitleText, SeekBar stepSeekBar, TextView stepValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepTitleText = stepTitleText;
    this.stepSeekBar = stepSeekBar;
    this.stepValueText = stepValueText;
  }

  @NonNull
  public static StepSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added under root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<StepSettingFragmentBinding>inflateInternal(inflater, R.layout.fragment_step_setting, root, attachToRoot, component);
  }

  @NonNull
  public static StepSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<StepSettingFragmentBinding>inflateInternal(inflater, R.layout.fragment_step_setting, null, false, component);
  }

  public static StepSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must be inflated from fragment_step_setting.
    return (StepSettingFragmentBinding)bind(component, view, R.layout.fragment_step_setting);
  }
}
