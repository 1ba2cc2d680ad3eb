package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class UpdateDialogBinding extends UpdateTipBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 and 2 are absent. Those two views are found through their binding tags instead of ids,
   * and they are the ones that receive the click listener.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.update_close_image, 3);
    sViewsWithIds.put(R.id.tv_version, 4);
    sViewsWithIds.put(R.id.tv_tips, 5);
    sViewsWithIds.put(R.id.update_bottom_layout, 6);
    sViewsWithIds.put(R.id.update_btn_layout, 7);
    sViewsWithIds.put(R.id.update_load_progress_layout, 8);
    sViewsWithIds.put(R.id.update_progress_tv, 9);
    sViewsWithIds.put(R.id.update_progress_num_tv, 10);
    sViewsWithIds.put(R.id.update_load_progress_bar, 11);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public UpdateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root at 0 plus slots 1 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private UpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    // The tag was needed only to locate the view during mapping. Clearing it leaves the tag free
    // for other use.
    this.messageText.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate flag. It lies inside the 0x3 mask in executeBindings, so a
        // full rebind reapplies the listener as well.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // 2 is the variable id of the click listener
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.onClickListener = OnClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Same id 2 that setVariable accepts.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are read and cleared under the lock. A listener set during this pass marks the binding
    // dirty again and is applied on the next one.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read after the snapshot, so the newest listener is applied. A null listener is passed to
    // both views as it is.
    android.view.View.OnClickListener onClickListener = this.onClickListener;
    if ((dirtyFlags & 0x3L) != 0) {
        this.messageText.setOnClickListener(onClickListener);
            this.titleText.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
