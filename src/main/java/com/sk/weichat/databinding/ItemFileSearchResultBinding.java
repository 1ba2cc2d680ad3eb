/*
 * Binds one item_file_search_result row: a check box, an icon, name, size and time text views, and
 * one bindable UpFileBean variable. An instance comes from inflate, which inflates the layout
 * resource, or from bind, which wraps an existing row. Both go through ViewDataBinding, which
 * passes the views to the protected constructor. After creation, a caller supplies the row's data
 * through setFileBean, and getFileBean reads back the stored field. The view references are final,
 * so fileBean is the only mutable state declared here.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.file.UpFileBean;

/**
 * Abstract, so the instance comes from DataBindingUtil for this layout id, and that subclass must
 * implement setFileBean.
 */
public abstract class ItemFileSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final AppCompatTextView timeText;

  @Bindable
  protected UpFileBean fileBean;

  /**
   * sizeText and timeText share a type with nameText. Passing them in a different order would
   * compile but put each value in the wrong view.
   */
  protected ItemFileSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, AppCompatImageView iconView, AppCompatTextView nameText,
      AppCompatTextView sizeText, AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.iconView = iconView;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.timeText = timeText;
  }

  /**
   * Abstract, so how the bean's values reach the views is left to the subclass. A null bean is
   * allowed by the annotation.
   */
  public abstract void setFileBean(@Nullable UpFileBean fileBean);

  /**
   * Returns null for a row whose bean has not been set yet, for example right after inflate.
   */
  @Nullable
  public UpFileBean getFileBean() {
    return fileBean;
  }

  /**
   * Uses the default component, which is null unless one was registered. For RecyclerView rows,
   * attachToRoot must be false, because RecyclerView adds the row itself.
   */
  @NonNull
  public static ItemFileSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileSearchResultBinding>inflateInternal(inflater, R.layout.item_file_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileSearchResultBinding>inflateInternal(inflater, R.layout.item_file_search_result, null, false, component);
  }

  public static ItemFileSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileSearchResultBinding)bind(component, view, R.layout.item_file_search_result);
  }
}
