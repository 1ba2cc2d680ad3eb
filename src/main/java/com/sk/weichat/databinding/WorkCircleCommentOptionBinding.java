/*
 * Base binding for the work_circle_comment_option layout, holding its copy, delete and report text
 * views and a bindable click listener field. A subclass implements setClickListener. The static
 * inflate and bind methods go through ViewDataBinding with the default component, which picks the
 * concrete binding for this layout.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Base for work_circle_comment_option: the copy/delete menu of one's own circle comment. Both
 * options report to the click listener, which tells them apart by view id.
 */
public abstract class WorkCircleCommentOptionBinding extends ViewDataBinding {
  /**
   * Nullable, unlike the other two views, so callers must check it before use.
   */
  @Nullable
  public final TextView copyContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReport;

  @Bindable
  protected View.OnClickListener clickListener;

  protected WorkCircleCommentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyContent, TextView tvDelete, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyContent = copyContent;
    this.tvDelete = tvDelete;
    this.tvReport = tvReport;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static WorkCircleCommentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkCircleCommentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root; root must then be non-null.
    return ViewDataBinding.<WorkCircleCommentOptionBinding>inflateInternal(inflater, R.layout.work_circle_comment_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WorkCircleCommentOptionBinding bind(@NonNull View view) {
    return (WorkCircleCommentOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.work_circle_comment_option);
  }
}
