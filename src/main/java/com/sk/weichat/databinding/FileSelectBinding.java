/*
 * Concrete binding for the file-select layout, which holds a tab layout and a nested pager. It
 * maps three slots, passes two to the parent and keeps the root. A click listener can be stored
 * through setClickListener or through setVariable with id 2. executeBindings only resets the dirty
 * flags and applies the stored listener to no view. invalidateAll sets the flags to 2 and requests
 * the pass that resets them.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;

import ren.solid.library.view.NestedViewPager;

public class FileSelectBinding extends FileAssistantFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIntArray;

  /**
   * Starts at -1 so hasPendingBindings reports true until the first pass.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    sparseIntArray = new SparseIntArray();
    sparseIntArray.put(R.id.file_select_tab, 1);
    sparseIntArray.put(R.id.file_select_vp, 2);
  }

  public FileSelectBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // Three slots: the root at 0, the tab layout at 1 and the pager at 2.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, sparseIntArray));
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    // Only the inherited field is written; no dirty bit is set and no rebind is requested, so
    // hasPendingBindings does not change.
    this.mClickListener = clickListener;
  }

  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }

    requestRebind();
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 goes to setClickListener; any other id returns false and is ignored.
    if (2 == variableId) {
      setClickListener((View.OnClickListener)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  private FileSelectBinding(DataBindingComponent component, View root, Object[] binds) {
    // The tab layout and pager come from the id table; slot 0 stays here as the root.
    super(component, root, 0, (TabLayout)binds[1], (NestedViewPager)binds[2]);
    this.rootLayout = (LinearLayout)binds[0];
    this.rootLayout.setTag((String)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
