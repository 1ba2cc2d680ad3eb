/*
 * Binds one search-result row of the item_file_assistant_search_result layout: a selection
 * checkbox, a SwipeLayout, an avatar, and name, time and content texts, plus a bindable
 * ChatMessage. Callers inflate or bind the row and then hand the message to setMessage, which a
 * concrete subclass implements. getMessage reads mMessage back. Each inflate and bind overload
 * reaches the same layout id, with the short forms supplying DataBindingUtil's default component.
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

import com.daimajia.swipe.SwipeLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;

public abstract class ItemFileAssistantSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox selectBox;

  /**
   * Comes from the com.daimajia.swipe library. Nothing in this class drives the swipe, so that
   * widget's own API controls it.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView contentText;

  @Bindable
  protected ChatMessage mMessage;

  protected ItemFileAssistantSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox selectBox, SwipeLayout swipeLayout,
      AppCompatImageView avatarImage, AppCompatTextView nameText, AppCompatTextView timeText,
      AppCompatTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectBox = selectBox;
    this.swipeLayout = swipeLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public abstract void setMessage(@Nullable ChatMessage message);

  @Nullable
  public ChatMessage getMessage() {
    // Returns the same reference held in mMessage, not a copy.
    return mMessage;
  }

  @NonNull
  public static ItemFileAssistantSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileAssistantSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's layout_* attributes are dropped, and the parent it is later added
    // to supplies default layout parameters.
    return ViewDataBinding.<ItemFileAssistantSearchResultBinding>inflateInternal(inflater, R.layout.item_file_assistant_search_result, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFileAssistantSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileAssistantSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFileAssistantSearchResultBinding>inflateInternal(inflater, R.layout.item_file_assistant_search_result, root, attachToRoot, bindingComponent);
  }

  public static ItemFileAssistantSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileAssistantSearchResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the base ViewDataBinding result to this type.
    return (ItemFileAssistantSearchResultBinding)bind(bindingComponent, view, R.layout.item_file_assistant_search_result);
  }
}
