/*
 * Exposes four views of the fragment_contact_search_person layout as typed, non-null fields of one
 * binding object: a RecyclerView, a TextView, a NestedScrollView and a plain View. The inflate
 * overloads build the view tree and the binding together, while bind wraps a tree that already
 * exists. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id. The fields are set only by the constructor.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class ContactSearchPersonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View divider;

  /**
   * The four views are positional, so a subclass must pass them in the same order as this
   * parameter list.
   */
  protected ContactSearchPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView emptyText, NestedScrollView scrollView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.scrollView = scrollView;
    this.divider = divider;
  }

  @NonNull
  public static ContactSearchPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContactSearchPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding already points at the views of the new tree; if attachToRoot is true,
    // that tree is also a child of root.
    return ViewDataBinding.<ContactSearchPersonBinding>inflateInternal(inflater, R.layout.fragment_contact_search_person, root, attachToRoot, component);
  }

  @NonNull
  public static ContactSearchPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContactSearchPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container itself.
    return ViewDataBinding.<ContactSearchPersonBinding>inflateInternal(inflater, R.layout.fragment_contact_search_person, null, false, component);
  }

  public static ContactSearchPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContactSearchPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_contact_search_person.
    return (ContactSearchPersonBinding)bind(component, view, R.layout.fragment_contact_search_person);
  }
}
