/*
 * Holds typed references to five views of the fragment_work_circle_self layout: a card, a list,
 * two image views and a text view. The inflate methods create the layout, and the bind methods
 * attach to a root view that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_work_circle_self. Each view
 * field is final and set once in the constructor, so callers can read it as soon as inflate or
 * bind returns.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * Abstract, so callers never construct it directly; an instance comes only from the inflate or
 * bind factories below.
 */
public abstract class FragmentWorkCircleSelfBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView iconView;

  protected FragmentWorkCircleSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView recyclerView, ImageView imageView, TextView textView,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.textView = textView;
    this.iconView = iconView;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params and the caller must attach the view.
   */
  @NonNull
  public static FragmentWorkCircleSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentWorkCircleSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkCircleSelfBinding>inflateInternal(inflater, R.layout.fragment_work_circle_self, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so layout_ attributes on the layout's root view are not resolved against a
   * parent and nothing is attached.
   */
  @NonNull
  public static FragmentWorkCircleSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentWorkCircleSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkCircleSelfBinding>inflateInternal(inflater, R.layout.fragment_work_circle_self, null, false, component);
  }

  public static FragmentWorkCircleSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static FragmentWorkCircleSelfBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWorkCircleSelfBinding)bind(component, view, R.layout.fragment_work_circle_self);
  }
}
