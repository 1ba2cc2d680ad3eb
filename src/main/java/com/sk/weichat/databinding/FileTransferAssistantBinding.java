/*
 * Binds the file-transfer assistant settings layout and applies its one variable, a click
 * listener, to three row layouts. setOnClickListener and setVariable store the listener and mark
 * it dirty. executeBindings then copies it onto the rows, and only when the listener bit or the
 * invalidation bit is set. The rows are taken from the ten-slot array built by
 * ViewDataBinding.mapBindings, and the other views are found through viewIds.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class FileTransferAssistantBinding extends FileAssistantSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // No included layouts; slots 1 to 3 are tagged in the layout and slots 4 to 9 are found
    // through the ids below.
    includedLayouts = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.file_transfer_assistant_img, 4);
    viewIds.put(R.id.desc, 5);
    viewIds.put(R.id.rl_transmission_select_iv, 6);
    viewIds.put(R.id.sb_top_chat, 7);
    viewIds.put(R.id.no_disturb_tv, 8);
    viewIds.put(R.id.sb_no_disturb, 9);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bit 0x1 means the listener changed and 0x2 means full invalidation. -1 sets both, so the first
   * pass always applies the listener.
   */
  private long dirtyFlags = -1L;

  public FileTransferAssistantBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // The field is written before the bit is set; if the bit were set first, a rebind could run
    // between the two steps and apply the old listener.
    this.onClickListener = onClickListener;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Property id 3 is the same id setVariable routes here, so observers of this binding learn the
    // listener changed.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and reset under the lock, so a change made during this pass sets a fresh
      // bit and schedules another bind rather than being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = this.onClickListener;
    // Example: after invalidateAll the mask is 0x2 and 0x2 & 0x3 = 2, so all three rows get the
    // listener, even if it is null.
    if ((dirtyFlags & 0x3L) != 0) {
        this.backupLayout.setOnClickListener(onClickListener);
        this.cacheLayout.setOnClickListener(onClickListener);
        this.restoreLayout.setOnClickListener(onClickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 3 is accepted; any other id returns false and leaves the binding unchanged.
    if (3 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  private FileTransferAssistantBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.CheckBox) bindings[9]
      , (android.widget.CheckBox) bindings[7]
      );
    this.backupLayout.setTag(null);
    this.cacheLayout.setTag(null);
    this.restoreLayout.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
