/*
 * Gives typed access to the card, list, images and footer views of the fragment_work_circle
 * layout. Instances come from the inflate overloads, which create the view tree, or from bind,
 * which wraps a tree that already exists. Each overload without a component argument delegates to
 * its deprecated twin, passing DataBindingUtil's default component. The binding has no variables,
 * so after construction it only hands out final view references and adds no state of its own.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class FragmentWorkCircleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView footerImage;

  /**
   * The superclass is set up first so the root view and component are in place before the view
   * references are stored; each argument is kept as given.
   */
  protected FragmentWorkCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView recyclerView, ImageView firstImage, TextView firstText,
      ImageView secondImage, LinearLayout footerLayout, TextView footerText, ImageView footerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.secondImage = secondImage;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.footerImage = footerImage;
  }

  @NonNull
  public static FragmentWorkCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation with no parent means the caller must add the returned root to a container before
    // it is laid out.
    return ViewDataBinding.<FragmentWorkCircleBinding>inflateInternal(inflater, R.layout.fragment_work_circle, null, false, component);
  }

  @NonNull
  public static FragmentWorkCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Used when a parent is known, so the root's layout params are measured against that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkCircleBinding>inflateInternal(inflater, R.layout.fragment_work_circle, root, attachToRoot, component);
  }

  public static FragmentWorkCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated fragment_work_circle tree; the cast relies on the view coming from
    // that layout.
    return (FragmentWorkCircleBinding)bind(component, view, R.layout.fragment_work_circle);
  }
}
