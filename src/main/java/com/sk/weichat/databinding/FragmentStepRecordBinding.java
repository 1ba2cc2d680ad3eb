/*
 * Gives typed access to the views of the fragment_step_record layout: three text views, a
 * RecyclerView and three Material TabItem entries. An instance comes from inflate, which inflates
 * the layout resource, or from bind, which wraps an already inflated tree. Both go through
 * ViewDataBinding, which passes the views to the protected constructor. The fields are final, and
 * no bindable variable is declared.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.sk.weichat.R;

/**
 * Abstract, so the instance is a subclass that DataBindingUtil supplies for fragment_step_record.
 */
public abstract class FragmentStepRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabItem firstTab;

  @NonNull
  public final TabItem secondTab;

  @NonNull
  public final TabItem thirdTab;

  /**
   * The three TextView parameters come first and the three TabItem parameters come last. Swapping
   * two arguments of the same type would compile but attach the wrong view to a field.
   */
  protected FragmentStepRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, RecyclerView recyclerView,
      TabItem firstTab, TabItem secondTab, TabItem thirdTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.recyclerView = recyclerView;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
  }

  /**
   * Uses the default component, which is null unless one was registered. attachToRoot true adds
   * the layout to root. False only uses root for LayoutParams.
   */
  @NonNull
  public static FragmentStepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepRecordBinding>inflateInternal(inflater, R.layout.fragment_step_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes get no LayoutParams until
   * the view is placed in a parent.
   */
  @NonNull
  public static FragmentStepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStepRecordBinding>inflateInternal(inflater, R.layout.fragment_step_record, null, false, component);
  }

  /**
   * The view should be the root of a fragment_step_record tree. The cast relies on the layout id
   * selecting this binding.
   */
  public static FragmentStepRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStepRecordBinding)bind(component, view, R.layout.fragment_step_record);
  }
}
