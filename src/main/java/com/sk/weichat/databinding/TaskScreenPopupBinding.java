/*
 * Holds typed references to the filter popup's views as public final fields, each assigned once by
 * the constructor from what a subclass passes in. The sort section, titled by sortTitle, has the
 * rows recent and recentCreate. The status section has the rows statusAll, statusComplete and
 * statusIncomplete. Each row pairs a RelativeLayout with an image view and a text view, and
 * taskStatusScreen is the enclosing container. The class itself binds no data.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Binding for R.layout.task_screen_popup (the task filter popup): the sort rows and the status rows. TaskStatusScreenBindingImpl implements it.
 */
public abstract class TaskScreenPopupBinding extends ViewDataBinding {
  /**
   * This row goes with recentText and recnetIv, not with the recentCreate views below.
   */
  @NonNull
  public final RelativeLayout recent;

  @NonNull
  public final RelativeLayout recentCreate;

  @NonNull
  public final AppCompatImageView recentCreateIv;

  @NonNull
  public final AppCompatTextView recentCreateText;

  @NonNull
  public final AppCompatTextView recentText;

  @NonNull
  public final AppCompatImageView recnetIv;

  @NonNull
  public final AppCompatTextView sortTitle;

  /**
   * The status rows each come with an Iv image and a Tv text, named after their row.
   */
  @NonNull
  public final RelativeLayout statusAll;

  @NonNull
  public final AppCompatImageView statusAllIv;

  @NonNull
  public final AppCompatTextView statusAllTv;

  @NonNull
  public final RelativeLayout statusComplete;

  @NonNull
  public final AppCompatImageView statusCompleteIv;

  @NonNull
  public final AppCompatTextView statusCompleteTv;

  @NonNull
  public final RelativeLayout statusIncomplete;

  @NonNull
  public final AppCompatImageView statusIncompleteIv;

  @NonNull
  public final AppCompatTextView statusIncompleteTv;

  @NonNull
  public final LinearLayoutCompat taskStatusScreen;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass must pass them in
   * exactly this sequence. Two same-typed arguments swapped would still compile but bind the wrong
   * views. _localFieldCount goes straight to ViewDataBinding.
   */
  protected TaskScreenPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout recent, RelativeLayout recentCreate, AppCompatImageView recentCreateIv, AppCompatTextView recentCreateText, AppCompatTextView recentText, AppCompatImageView recnetIv, AppCompatTextView sortTitle, RelativeLayout statusAll, AppCompatImageView statusAllIv, AppCompatTextView statusAllTv, RelativeLayout statusComplete, AppCompatImageView statusCompleteIv, AppCompatTextView statusCompleteTv, RelativeLayout statusIncomplete, AppCompatImageView statusIncompleteIv, AppCompatTextView statusIncompleteTv, LinearLayoutCompat taskStatusScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recent = recent;
    this.recentCreate = recentCreate;
    this.recentCreateIv = recentCreateIv;
    this.recentCreateText = recentCreateText;
    this.recentText = recentText;
    this.recnetIv = recnetIv;
    this.sortTitle = sortTitle;
    this.statusAll = statusAll;
    this.statusAllIv = statusAllIv;
    this.statusAllTv = statusAllTv;
    this.statusComplete = statusComplete;
    this.statusCompleteIv = statusCompleteIv;
    this.statusCompleteTv = statusCompleteTv;
    this.statusIncomplete = statusIncomplete;
    this.statusIncompleteIv = statusIncompleteIv;
    this.statusIncompleteTv = statusIncompleteTv;
    this.taskStatusScreen = taskStatusScreen;
  }
}
