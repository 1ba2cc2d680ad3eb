/*
 * Holds the four MessageItemView rows of fragment_message, named notify, chat, contact and mail,
 * together with a bindable click listener. The listener setter is abstract and left to a concrete
 * subclass, while getClickListener returns the stored field. Callers get an instance through the
 * static inflate or bind methods. Each resolves through ViewDataBinding with
 * R.layout.fragment_message and defaults the component to DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.MessageItemView;

public abstract class MessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MessageItemView msgItemNotify;

  @NonNull
  public final MessageItemView msgItemChat;

  @NonNull
  public final MessageItemView msgItemContact;

  @NonNull
  public final MessageItemView msgItemMail;

  /**
   * One listener field serves the whole layout; it is null until assigned.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * A subclass passes the rows in the order notify, chat, contact, mail. All four share a type, so
   * a wrong order would compile without error.
   */
  protected MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageItemView msgItemNotify, MessageItemView msgItemChat, MessageItemView msgItemContact,
      MessageItemView msgItemMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgItemNotify = msgItemNotify;
    this.msgItemChat = msgItemChat;
    this.msgItemContact = msgItemContact;
    this.msgItemMail = msgItemMail;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters and attaches the result to it only when attachToRoot is
    // true.
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attaching off returns a detached root for the caller to place.
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static MessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from fragment_message, because the base bind result is cast to this type.
    return (MessageFragmentBinding)bind(component, view, R.layout.fragment_message);
  }
}
