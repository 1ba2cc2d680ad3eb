/*
 * Holds typed references to a file list page's views, namely a RecyclerView inside a StatusLayout
 * plus a back icon, content layout and title, and one bindable click listener. Static factories
 * inflate file_select_list_fragment or wrap an inflated view, both with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the five views through the
 * protected constructor and implements setClickListener; getClickListener returns the stored
 * value.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

/**
 * Base for file_select_list_fragment: one file type's folders and files, in a status layout, with the video tab's original-size toggle.
 */
public abstract class FileSelectListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The order of the view arguments fixes which view lands in which field.
   */
  protected FileSelectListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, StatusLayout statusLayout, AppCompatImageView backImage, LinearLayoutCompat contentLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.statusLayout = statusLayout;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FileSelectListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FileSelectListFragmentBinding>inflateInternal(inflater, R.layout.file_select_list_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FileSelectListFragmentBinding bind(@NonNull View view) {
    // The generic binding from the base class is cast to this type.
    return (FileSelectListFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.file_select_list_fragment);
  }
}
