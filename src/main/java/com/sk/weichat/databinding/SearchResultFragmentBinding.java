/*
 * Declares the views of layout app_search_result_fragment as public final fields, together with
 * one bindable OnClickListener variable, and offers static entry points that inflate that layout
 * or bind a view already made from it. Subclasses pass the views in through the protected
 * constructor and must implement setClickListener, while getClickListener only reads the protected
 * field back. Each inflate or bind overload without a component argument delegates to its twin
 * with DataBindingUtil.getDefaultComponent(), so both paths end in inflateInternal or bind with
 * the same layout id.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Base for app_search_result_fragment: a search bar (placeholder and input), a cancel text and the
 * included result list.
 */
public abstract class SearchResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutListBinding searchBar;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final AppCompatImageView clearImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView hintText;

  /**
   * Null until a concrete subclass's setClickListener stores a value.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected SearchResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListBinding searchBar, TextView resultText, AppCompatImageView clearImage,
      ImageView searchImage, RelativeLayout contentLayout, LinearLayout topLayout,
      EditText searchEdit, LinearLayout emptyLayout, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    // Links the included binding to this one, so rebind requests from the included binding go
    // through this binding.
    setContainedBinding(this.searchBar);
    this.resultText = resultText;
    this.clearImage = clearImage;
    this.searchImage = searchImage;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.searchEdit = searchEdit;
    this.emptyLayout = emptyLayout;
    this.hintText = hintText;
  }

  /**
   * Abstract, so each concrete subclass decides how the listener is stored and applied.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null if setClickListener has never been called.
    return clickListener;
  }

  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<SearchResultFragmentBinding>inflateInternal(inflater, R.layout.app_search_result_fragment, root, attachToRoot, component);
  }

  public static SearchResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_search_result_fragment. Passing the layout
    // id selects the binding class for that layout.
    return (SearchResultFragmentBinding)bind(component, view, R.layout.app_search_result_fragment);
  }
}
