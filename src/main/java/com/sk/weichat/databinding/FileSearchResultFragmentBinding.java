/*
 * Holds the views of file_search_result_fragment: two included layouts bound as LayoutListBinding
 * and SearchEditTopBinding, a button, a status text and a result container. It also holds a
 * bindable click listener. The listener setter is abstract, so a concrete subclass decides how a
 * new listener reaches the views, while getClickListener returns whatever mClickListener currently
 * holds. The static factories all end in ViewDataBinding with the layout id, and those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class FileSearchResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutListBinding searchHeader;

  @NonNull
  public final SearchEditTopBinding searchResultList;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout resultContainer;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * A subclass passes the two included bindings first, then the button, the status text and the
   * container, in this order.
   */
  protected FileSearchResultFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutListBinding searchHeader,
      SearchEditTopBinding searchResultList, Button searchButton, TextView statusText,
      RelativeLayout resultContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchHeader = searchHeader;
    // Both included bindings are registered as contained in this one, so their rebind requests are
    // routed through this binding.
    setContainedBinding(this.searchHeader);
    this.searchResultList = searchResultList;
    setContainedBinding(this.searchResultList);
    this.searchButton = searchButton;
    this.statusText = statusText;
    this.resultContainer = resultContainer;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FileSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the inflated view only when attachToRoot is
    // true.
    return ViewDataBinding.<FileSearchResultFragmentBinding>inflateInternal(inflater, R.layout.file_search_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FileSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FileSearchResultFragmentBinding>inflateInternal(inflater, R.layout.file_search_result_fragment, null, false, component);
  }

  public static FileSearchResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileSearchResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from file_search_result_fragment, because the base bind result is cast to
    // this type.
    return (FileSearchResultFragmentBinding)bind(component, view, R.layout.file_search_result_fragment);
  }
}
