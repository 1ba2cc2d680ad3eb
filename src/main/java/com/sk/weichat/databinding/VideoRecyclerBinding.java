/*
 * Concrete binding for a layout with a StatusLayout root, a content LinearLayoutCompat, a
 * RecyclerView, a size text and a choose icon. It reuses the fields of
 * FileSelectListFragmentBinding. The constructor maps five view slots with no included layouts and
 * starts with a full invalidate. Setting the click listener marks bit 0x1 and requests a rebind.
 * executeBindings then copies the listener onto contentLayout whenever bit 0x1 or the full-rebind
 * bit 0x2 is set.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class VideoRecyclerBinding extends FileSelectListFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // No included layouts, so only the id map below and the tagged views fill the slots.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.video_normal_size, 3);
    sViewsWithIds.put(R.id.video_chose, 4);
  }

  // Bit 0x1: click listener changed, bit 0x2: full rebind requested
  private long dirtyFlags = -1;
  public VideoRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the StatusLayout root, 1 is contentLayout, and 2 through 4 come from the id
    // map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private VideoRecyclerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.sk.weichat.emoa.widget.StatusLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clears the tags on the root and on contentLayout once mapping has found them.
    this.statusLayout.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x2. Right after construction, executeBindings sees 0x2, so the
        // listener is applied even if it is still null.
        dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2 is taken; for any other id, the method returns false and nothing changes.
    if (2 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    // Sets bit 0x1 under the same lock used by executeBindings, then notifies observers of
    // property 2 and schedules a rebind so the new listener reaches contentLayout.
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and reset together under the lock, so a listener change that lands after
    // this point triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // 0x3 covers both a listener change (0x1) and a full rebind (0x2). For example, flags of 0x1
    // give 0x1 & 0x3 = 1, so the listener is set. Flags of 0 skip the call.
    if ((dirtyFlags & 0x3L) != 0) {
        this.contentLayout.setOnClickListener(clickListener);
    }
  }
}
