/*
 * Holds typed references to the file selection screen's views and one bindable click listener,
 * plus one factory that inflates file_select_fragment and one that wraps an inflated view, both
 * with the default binding component. A concrete subclass passes the seven views to the protected
 * constructor and implements setClickListener, whose value getClickListener reads back from
 * clickListener.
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
import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.DataLoadView;
import ren.solid.library.view.NestedViewPager;

/**
 * Base for file_select_fragment: the file type tabs and pages, the scan's loading view, the confirm button with the selection's size, and the search entry.
 */
public abstract class FileSelectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NestedViewPager viewPager;

  @NonNull
  public final DataLoadView loadView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Typed as plain View, so callers need a cast for anything beyond View's own methods.
   */
  @NonNull
  public final View contentView;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Views are assigned in argument order, so a subclass must pass them in exactly this order and
   * with these types.
   */
  protected FileSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, NestedViewPager viewPager, DataLoadView loadView, Button button, TextView textView, RelativeLayout bottomLayout, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.loadView = loadView;
    this.button = button;
    this.textView = textView;
    this.bottomLayout = bottomLayout;
    this.contentView = contentView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the view
   * itself.
   */
  @NonNull
  public static FileSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FileSelectFragmentBinding>inflateInternal(inflater, R.layout.file_select_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FileSelectFragmentBinding bind(@NonNull View view) {
    // The base class's generic binding is cast to this type.
    return (FileSelectFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.file_select_fragment);
  }
}
