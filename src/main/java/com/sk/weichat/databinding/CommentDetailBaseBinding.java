/*
 * Gives access to the single text view of comment_detail_activity. Both factories use the default
 * binding component: inflate builds the tree from the layout, and bind wraps a view that is
 * already inflated.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Base for comment_detail_activity: the full text of one circle comment.
 */
public abstract class CommentDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  protected CommentDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  @NonNull
  public static CommentDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. Otherwise root, if not null, only
    // supplies layout params.
    return ViewDataBinding.<CommentDetailBaseBinding>inflateInternal(inflater, R.layout.comment_detail_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CommentDetailBaseBinding bind(@NonNull View view) {
    // The cast is needed because the base bind returns ViewDataBinding for the given layout id.
    return (CommentDetailBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.comment_detail_activity);
  }
}
