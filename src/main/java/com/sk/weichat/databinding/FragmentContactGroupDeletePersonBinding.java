/*
 * Exposes the search input and member list views of the fragment_contact_group_delete_person
 * layout and declares no bindable variables. Instances come from inflate, which builds the tree
 * from the layout, or from bind, which wraps an already inflated root. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated ones.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class FragmentContactGroupDeletePersonBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView memberList;

  protected FragmentContactGroupDeletePersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput, RecyclerView memberList) {
    // The base constructor sizes its listener storage for observable local fields from
    // _localFieldCount before the two view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.memberList = memberList;
  }

  @NonNull
  public static FragmentContactGroupDeletePersonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactGroupDeletePersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentContactGroupDeletePersonBinding>inflateInternal(inflater, R.layout.fragment_contact_group_delete_person, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentContactGroupDeletePersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactGroupDeletePersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root, and the returned binding still
    // wraps the layout's own root, not the parent.
    return ViewDataBinding.<FragmentContactGroupDeletePersonBinding>inflateInternal(inflater, R.layout.fragment_contact_group_delete_person, root, attachToRoot, bindingComponent);
  }

  public static FragmentContactGroupDeletePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactGroupDeletePersonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works on a tree inflated from fragment_contact_group_delete_person, and the cast narrows the
    // base result to this class.
    return (FragmentContactGroupDeletePersonBinding)bind(bindingComponent, view, R.layout.fragment_contact_group_delete_person);
  }
}
