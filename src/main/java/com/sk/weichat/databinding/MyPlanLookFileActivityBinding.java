/*
 * Gives typed access to the views of the layout my_plan_look_file_activiyy: a TitleBar, two
 * AppCompatImageViews, a StatusLayout, the RelativeLayout rootLayout and a SuperFileView2 held as
 * mLlmain. It binds no data object; callers inflate it or bind an existing tree, then use the
 * fields directly. The overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(), and every path uses the same layout id.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;
import com.sk.weichat.emoa.widget.SuperFileView2;

public abstract class MyPlanLookFileActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final SuperFileView2 mLlmain;

  @NonNull
  public final AppCompatImageView mMoreMenu;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The argument order (backImage, rootLayout, mLlmain, mMoreMenu, statusLayout, titleBar) differs
   * from the field order. backImage and mMoreMenu are both AppCompatImageView, so swapping them
   * compiles but makes handlers set on one icon fire from the other.
   */
  protected MyPlanLookFileActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backImage, RelativeLayout rootLayout,
      SuperFileView2 mLlmain, AppCompatImageView mMoreMenu, StatusLayout statusLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.rootLayout = rootLayout;
    this.mLlmain = mLlmain;
    this.mMoreMenu = mMoreMenu;
    this.statusLayout = statusLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MyPlanLookFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root at once. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPlanLookFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id is spelled as given. It must stay identical to the layout file's name, or
    // the reference fails to compile.
    return ViewDataBinding.<MyPlanLookFileActivityBinding>inflateInternal(inflater, R.layout.my_plan_look_file_activiyy, root, attachToRoot, component);
  }

  @NonNull
  public static MyPlanLookFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view has no layout params until it is attached, for example
    // as content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPlanLookFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPlanLookFileActivityBinding>inflateInternal(inflater, R.layout.my_plan_look_file_activiyy, null, false, component);
  }

  public static MyPlanLookFileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPlanLookFileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited static bind.
    return (MyPlanLookFileActivityBinding)bind(component, view, R.layout.my_plan_look_file_activiyy);
  }
}
