/*
 * Holds typed references to the views of the plan fragment layout, together with a bindable click
 * listener. The static inflate and bindView methods route through ViewDataBinding with the
 * fragment_plan layout id. The concrete subclass built there passes the seven views into the
 * protected constructor. Only the listener can change afterwards: its setter is abstract, and
 * getClickListener returns the field exactly as stored.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class FragmentPlanBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout footer;

  protected FragmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, ImageView avatar, LinearLayout container, TextView title,
      FrameLayout frame, RelativeLayout header, LinearLayout footer) {
    // Java requires super to come first, so the base binding is set up before any view field.
    // Every field is final, so each must be assigned exactly once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.avatar = avatar;
    this.container = container;
    this.title = title;
    this.frame = frame;
    this.header = header;
    this.footer = footer;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the field itself with no copy. It is null until a listener has been assigned.
    return mClickListener;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanBinding>inflateInternal(inflater, R.layout.fragment_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root view is detached and must be
    // added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanBinding>inflateInternal(inflater, R.layout.fragment_plan, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * binding component.
   */
  public static FragmentPlanBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanBinding bindView(@NonNull View view, @Nullable Object component) {
    return (FragmentPlanBinding) bind(component, view, R.layout.fragment_plan);
  }
}
