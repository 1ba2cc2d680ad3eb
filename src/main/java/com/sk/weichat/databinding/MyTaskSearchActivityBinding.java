/*
 * Binds the my_task_search_activity layout, which nests two included layouts, a
 * SearchEditTopBinding and a RefreshLayoutBinding. Next to them sit two relative layouts, four
 * text views and a footer view. The constructor registers both nested bindings as contained so
 * that they are tied to this binding. A click listener is held in a @Bindable field whose setter
 * is left abstract. Instances come from inflate or bind, which resolve
 * R.layout.my_task_search_activity through ViewDataBinding with the default or a supplied
 * component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class MyTaskSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditTopBinding titleBarBinding;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final RefreshLayoutBinding searchBarBinding;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView lastTextView;

  @NonNull
  public final View footerView;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views and included bindings are assigned by position; several parameters share the TextView
   * and RelativeLayout types, so swapped arguments would still compile.
   */
  protected MyTaskSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditTopBinding titleBarBinding, RelativeLayout relativeLayout, TextView textView,
      TextView secondaryTextView, RefreshLayoutBinding searchBarBinding,
      RelativeLayout bottomLayout, TextView firstTextView, TextView lastTextView, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarBinding = titleBarBinding;
    // setContainedBinding makes this binding the container of the included one, so a rebind the
    // included binding requests is routed through this binding; it follows the field assignment
    // because it reads the field.
    setContainedBinding(this.titleBarBinding);
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.secondaryTextView = secondaryTextView;
    this.searchBarBinding = searchBarBinding;
    // The second included binding is registered the same way, so both nested layouts are tied to
    // this binding.
    setContainedBinding(this.searchBarBinding);
    this.bottomLayout = bottomLayout;
    this.firstTextView = firstTextView;
    this.lastTextView = lastTextView;
    this.footerView = footerView;
  }

  /**
   * Declared abstract here, so getClickListener reflects only what an implementation of this
   * method stores in mClickListener; until it is called, the getter returns null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller attaches the returned
   * root.
   */
  @NonNull
  public static MyTaskSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static MyTaskSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyTaskSearchActivityBinding>inflateInternal(inflater, R.layout.my_task_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyTaskSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static MyTaskSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyTaskSearchActivityBinding>inflateInternal(inflater, R.layout.my_task_search_activity, null, false, component);
  }

  public static MyTaskSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static MyTaskSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyTaskSearchActivityBinding)bind(component, view, R.layout.my_task_search_activity);
  }
}
