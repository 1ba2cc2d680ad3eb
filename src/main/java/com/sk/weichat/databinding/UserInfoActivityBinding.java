/*
 * Binds the user_info_activity layout. It exposes nested layouts, a StatusLayout, a
 * ShapeableImageView avatar, three AppCompatTextViews for name, account and phone, and a
 * RecyclerView. A click listener is held in a @Bindable field. The listener setter is abstract,
 * and getClickListener returns whatever an implementation stored. Instances come from inflate or
 * bind, both keyed by R.layout.user_info_activity through ViewDataBinding. The overloads without a
 * component argument forward the default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

/**
 * Abstract; callers never construct it and obtain it only through the static factories.
 */
public abstract class UserInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  /**
   * StatusLayout comes from the app's own widget package, so this binding depends on that class
   * being present in the layout.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatTextView accountView;

  @NonNull
  public final AppCompatTextView phoneView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final RecyclerView listView;

  /**
   * Read by getClickListener; it stays null until setClickListener is called with a value.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views are assigned in parameter order; three LinearLayoutCompat and three AppCompatTextView
   * parameters share types, so reordering at a call site compiles but mixes up fields such as
   * accountView and phoneView.
   */
  protected UserInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, LinearLayout headerLayout, AppCompatTextView nameView,
      LinearLayoutCompat infoLayout, StatusLayout statusLayout, ShapeableImageView avatarImage,
      AppCompatTextView accountView, AppCompatTextView phoneView, LinearLayout actionLayout,
      LinearLayoutCompat buttonLayout, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.nameView = nameView;
    this.infoLayout = infoLayout;
    this.statusLayout = statusLayout;
    this.avatarImage = avatarImage;
    this.accountView = accountView;
    this.phoneView = phoneView;
    this.actionLayout = actionLayout;
    this.buttonLayout = buttonLayout;
    this.listView = listView;
  }

  /**
   * Abstract; the only declared way to change mClickListener and so the value getClickListener
   * returns.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must attach the
   * returned root view.
   */
  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInfoActivityBinding>inflateInternal(inflater, R.layout.user_info_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, so the activity must set the returned root
   * as its content itself.
   */
  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserInfoActivityBinding>inflateInternal(inflater, R.layout.user_info_activity, null, false, component);
  }

  public static UserInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static UserInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserInfoActivityBinding)bind(component, view, R.layout.user_info_activity);
  }
}
