/*
 * Declares the view fields of the msg_fragment layout and the static factories that inflate or
 * bind it. A concrete subclass passes the views it finds to the protected constructor, which
 * stores them in final fields so callers can reach each view directly. Each inflate or bind
 * overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component, and the twins name R.layout.msg_fragment. No variables are declared, so the binding
 * only gives typed access to views.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class MsgFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SkinImageView backImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SkinImageView addImage;

  @NonNull
  public final SkinImageView moreImage;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SkinTextView titleText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; each view argument is stored in the
   * field of the same name.
   */
  protected MsgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinImageView backImage, RelativeLayout headerLayout, SkinImageView addImage,
      SkinImageView moreImage, View divider, LinearLayout contentLayout, ProgressBar progressBar,
      SwipeRecyclerView messageList, SmartRefreshLayout refreshLayout, RelativeLayout emptyLayout,
      StatusLayout statusLayout, TitleBar titleBar, SkinTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.addImage = addImage;
    this.moreImage = moreImage;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.statusLayout = statusLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  /**
   * The inflater, parent and attach flag go unchanged to the overload that takes a component.
   */
  @NonNull
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.msg_fragment and returns its binding typed as this class.
    return ViewDataBinding.<MsgFragmentBinding>inflateInternal(inflater, R.layout.msg_fragment, root, attachToRoot, component);
  }

  /**
   * The result has no parent, so it is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<MsgFragmentBinding>inflateInternal(inflater, R.layout.msg_fragment, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static MsgFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from R.layout.msg_fragment.
    return (MsgFragmentBinding)bind(component, view, R.layout.msg_fragment);
  }
}
