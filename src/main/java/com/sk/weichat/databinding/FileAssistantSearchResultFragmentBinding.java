/*
 * Exposes the views of file_assistant_search_result_fragment as typed fields, including two
 * bindings for included layouts, plus a bindable click listener. The concrete subclass stores the
 * listener through the abstract setter and applies it when bindings execute. The static inflate
 * and bind factories all resolve to the same layout id and return that subclass.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class FileAssistantSearchResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LayoutListBinding headerInclude;

  @NonNull
  public final SearchEditTopBinding footerInclude;

  /**
   * Holds the listener last passed to setClickListener. It is null until one is set, and
   * getClickListener reads it back.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected FileAssistantSearchResultFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftLayout, LinearLayout rightLayout,
      LayoutListBinding headerInclude, SearchEditTopBinding footerInclude,
      LinearLayoutCompat contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    // headerInclude is a full binding for an included layout rather than a single view, so its own
    // fields are reached through it.
    this.headerInclude = headerInclude;
    // Registering the included binding as contained ties its rebinds to this binding, so it is
    // driven together with the parent. The same call is needed for every included binding, as done
    // for footerInclude next.
    setContainedBinding(this.headerInclude);
    this.footerInclude = footerInclude;
    setContainedBinding(this.footerInclude);
    this.contentLayout = contentLayout;
  }

  /**
   * The subclass implementation is responsible for recording the listener and scheduling a rebind,
   * so views pick it up on the next executeBindings.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FileAssistantSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileAssistantSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, so root must be non-null in
    // that case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.file_assistant_search_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FileAssistantSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileAssistantSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, which suits callers that add it
    // themselves.
    return ViewDataBinding.inflateInternal(inflater, R.layout.file_assistant_search_result_fragment, null, false, component);
  }

  public static FileAssistantSearchResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileAssistantSearchResultFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must already be the root of this layout; the cast relies on the runtime building the
    // matching binding for that layout id.
    return (FileAssistantSearchResultFragmentBinding) ViewDataBinding.bind(component, view, R.layout.file_assistant_search_result_fragment);
  }
}
