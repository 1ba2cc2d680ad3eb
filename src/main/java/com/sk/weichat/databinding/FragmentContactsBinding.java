/*
 * Binds the contacts fragment layout to typed view references and one bindable click listener.
 * Callers get an instance from inflate or bindView. Each path passes the fragment_contacts layout
 * id to ViewDataBinding, which builds the concrete subclass and hands its views to the protected
 * constructor, so all fourteen view fields are fixed before the caller sees the binding. The
 * listener is the only value that can change later: setClickListener is abstract, and
 * getClickListener reads the field back as stored.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class FragmentContactsBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final RelativeLayout addFriendLayout;

  @NonNull
  public final AppCompatImageView addFriendIcon;

  @NonNull
  public final TextView addFriendText;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final AppCompatImageView groupIcon;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final View dividerBottom;

  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, RecyclerView recyclerView, View dividerTop, View dividerMiddle,
      RelativeLayout searchLayout, AppCompatImageView searchIcon, TextView searchText,
      RelativeLayout addFriendLayout, AppCompatImageView addFriendIcon, TextView addFriendText,
      RelativeLayout groupLayout, AppCompatImageView groupIcon, TextView groupText,
      View dividerBottom) {
    // super must run before any field is assigned. The view arguments are then copied into final
    // fields by position. Several share a type, such as the three divider Views and three
    // TextViews, so an argument in the wrong slot compiles and quietly attaches a field to the
    // wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.searchLayout = searchLayout;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.addFriendLayout = addFriendLayout;
    this.addFriendIcon = addFriendIcon;
    this.addFriendText = addFriendText;
    this.groupLayout = groupLayout;
    this.groupIcon = groupIcon;
    this.groupText = groupText;
    this.dividerBottom = dividerBottom;
  }

  /**
   * This is abstract, so the concrete binding returned by inflate or bindView supplies the body.
   * The annotation allows null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_contacts. With attachToRoot true the new root view is added to root;
    // otherwise root only supplies layout parameters for it.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is detached, and the layout root gets
    // no parent-derived layout parameters until it is added somewhere.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }

  public static FragmentContactsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsBinding bindView(@NonNull View view, @Nullable Object component) {
    return (FragmentContactsBinding) bind(component, view, R.layout.fragment_contacts);
  }
}
