/*
 * Lists a task's executors or joiners in one row layout and sends row actions to a
 * TaskPersonnelView. In MODE_TRANSFER every item is bound as a TaskExecutor, and a row click calls
 * onExecutorView. In any other mode, executor or joiner binding is chosen per item by its runtime
 * class. Buttons are shown or hidden by comparing user ids with AppGlobals.currentUser and by
 * asking the presenter isManager.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.ItemTaskPersonnalBinding;
import com.sk.weichat.emoa.data.entity.TaskExecutor;
import com.sk.weichat.emoa.data.entity.TaskJoiner;
import com.sk.weichat.helper.AvatarLoader;

import java.util.List;

public class TaskExecutorAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public static final int MODE_EDIT = 1;
  public static final int MODE_VIEW = 2;
  public static final int MODE_TRANSFER = 3;
  Context context;
  List<T> items;

  private final TaskExecutorContracts.TaskPersonnelView presenter;
  /**
   * -1 means no mode was given; only MODE_TRANSFER changes the binding, so -1, MODE_EDIT and
   * MODE_VIEW behave alike here.
   */
  private int mode = -1;

  public TaskExecutorAdapter(Context context, TaskExecutorContracts.TaskPersonnelView presenter) {
    this.context = context;
    this.presenter = presenter;
  }

  public TaskExecutorAdapter(Context context, TaskExecutorContracts.TaskPersonnelView presenter,
      int mode) {
    this.context = context;
    this.presenter = presenter;
    this.mode = mode;
  }

  @Override
  public int getItemCount() {
    // items is set by setItems, which only stores the list; callers notify the adapter afterwards.
    return items == null ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ExecutorViewHolder viewHolder = (ExecutorViewHolder) holder;
    if (mode == MODE_TRANSFER) {
      // Transfer mode requires every item to be a TaskExecutor.
      viewHolder.bindExecutorTransfer((TaskExecutor) items.get(position));
    } else {
      if (items.get(position) instanceof TaskExecutor) {
        viewHolder.bindExecutor((TaskExecutor) items.get(position));
      } else {
        // Any item that is not a TaskExecutor is cast to TaskJoiner, so each item must be one of
        // the two.
        viewHolder.bindJoiner((TaskJoiner) items.get(position));
      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemTaskPersonnalBinding binding = ItemTaskPersonnalBinding.inflate(
        LayoutInflater.from(context));
    return new ExecutorViewHolder(binding);
  }

  public void setItems(List<T> items) {
    this.items = items;
  }

  private boolean isCurrentUser(String userId) {
    // Matches the logged-in user's id without regard to case.
    if (userId.equalsIgnoreCase(AppGlobals.currentUser.getUserId())) {
      return true;
    }
    return false;
  }

  class ExecutorViewHolder extends RecyclerView.ViewHolder {

    ItemTaskPersonnalBinding binding;

    public ExecutorViewHolder(ItemTaskPersonnalBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bindExecutor(TaskExecutor executor) {
      // Visibility is reset on every bind because holders are reused for other rows.
      binding.subtitleView.setVisibility(View.GONE);
      binding.imageView.setVisibility(View.VISIBLE);
      binding.textView.setVisibility(View.VISIBLE);
      binding.titleView.setText(executor.getUserName());

      // Status 1 shows the finish time when one is present; every other status hides it.
      if (executor.getStatus() == 1) {
        if (TextUtils.isEmpty(executor.getFinishTime())) {
          binding.textView.setVisibility(View.GONE);
        } else {
          binding.textView.setText(executor.getFinishTime());
        }
      } else {
        binding.textView.setVisibility(View.GONE);
      }

      // Only the executor themselves or a manager gets the action button
      if (isCurrentUser(executor.getUserId()) || presenter.isManager(
          AppGlobals.currentUser.getUserId())) {
        binding.imageView.setVisibility(View.VISIBLE);
      } else {
        binding.imageView.setVisibility(View.GONE);
      }
      AvatarLoader.getInstance().displayAvatar(executor.getUserId(), binding.iconView,
          executor.getUserName());

      // A status 1 row reports done; otherwise a manager transfers and anyone else assigns. The
      // button is visible only to the executor or a manager, so assign fires when executors tap
      // their own unfinished row.
      binding.imageView.setOnClickListener(v -> {
        if (executor.getStatus() == 1) {
          presenter.onExecutorDone(executor);
        } else {
          if (presenter.isManager(AppGlobals.currentUser.getUserId())) {
            presenter.onExecutorTransfer(executor);
          } else {
            presenter.onExecutorAssign(executor);
          }
        }
      });

    }

    public void bindExecutorTransfer(TaskExecutor executor) {
      binding.titleView.setText(executor.getUserName());
      // Transfer rows have no action button; the whole row is the click target.
      binding.imageView.setVisibility(View.GONE);
      AvatarLoader.getInstance().displayAvatar(executor.getUserId(), binding.iconView,

          executor.getUserName());

      binding.getRoot().setOnClickListener(v -> presenter.onExecutorView(executor));
    }

    public void bindJoiner(TaskJoiner joiner) {
      binding.titleView.setText(joiner.getUserName());
      binding.imageView.setVisibility(View.GONE);
      AvatarLoader.getInstance().displayAvatar(joiner.getUserId(), binding.iconView,

          joiner.getUserName());
      // Only managers see the subtitle view, which serves as the control that removes this joiner.
      if (presenter.isManager(AppGlobals.currentUser.getUserId())) {
        binding.subtitleView.setVisibility(View.VISIBLE);
        binding.subtitleView.setOnClickListener(v -> presenter.onJoinerRemove(joiner));
      } else {
        binding.subtitleView.setVisibility(View.GONE);
      }
    }
  }
}
