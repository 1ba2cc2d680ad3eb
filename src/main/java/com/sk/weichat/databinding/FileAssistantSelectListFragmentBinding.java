/*
 * Holds typed references to the views of the file_assistant_select_list_fragment layout and one
 * bindable click handler. Callers get an instance from an inflate overload, which builds the view
 * tree, or from bind, which wraps a tree that already exists. Each short overload fills in
 * DataBindingUtil's default component and forwards to its deprecated twin, so every path ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id. The handler reaches the
 * layout only through setClickHandler, which is abstract here and implemented by a concrete
 * subclass.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.view.DataLoadView;

public abstract class FileAssistantSelectListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerFirst;

  @NonNull
  public final LinearLayout containerSecond;

  @NonNull
  public final DataLoadView dataLoadView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View footerDivider;

  @Bindable
  protected View.OnClickListener mClickHandler;

  protected FileAssistantSelectListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerFirst, LinearLayout containerSecond,
      DataLoadView dataLoadView, AppCompatTextView titleText, View divider,
      RecyclerView recyclerList, LinearLayout footerLayout, View footerDivider) {
    // Passes the root view and the count of observable local fields to the base class, which
    // tracks them for change notification. Every view field below is final and assigned exactly
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFirst = containerFirst;
    this.containerSecond = containerSecond;
    this.dataLoadView = dataLoadView;
    this.titleText = titleText;
    this.divider = divider;
    this.recyclerList = recyclerList;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FileAssistantSelectListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileAssistantSelectListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false returns a detached tree, and the root's
    // layout_* attributes are not resolved against any parent.
    return ViewDataBinding.<FileAssistantSelectListFragmentBinding>inflateInternal(inflater, R.layout.file_assistant_select_list_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static FileAssistantSelectListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileAssistantSelectListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FileAssistantSelectListFragmentBinding>inflateInternal(inflater, R.layout.file_assistant_select_list_fragment, root, attachToRoot, bindingComponent);
  }

  public static FileAssistantSelectListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileAssistantSelectListFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FileAssistantSelectListFragmentBinding)bind(bindingComponent, view, R.layout.file_assistant_select_list_fragment);
  }
}
