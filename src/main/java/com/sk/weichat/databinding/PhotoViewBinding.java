/*
 * Connects the one-image layout to its parent binding. mapBindings fills a two-slot array: slot 0
 * is the root RelativeLayout, and slot 1 holds the PhotoView found through its id. The private
 * constructor passes that view upward, clears the root's marker tag and attaches the binding to
 * the root. The layout has no variables, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear a single dirty bit.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class PhotoViewBinding extends CircleShowImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The slot must stay below the array size 2 passed to mapBindings in the public constructor.
    sViewsWithIds.put(R.id.photoview, 1);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public PhotoViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PhotoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast assumes the layout's view is the PhotoView class from the uk.co.senab.photoview
    // library; any other class throws at construction.
    super(bindingComponent, root, 0, (uk.co.senab.photoview.PhotoView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the all-ones field initializer and narrows the flags to 0x1, so exactly one empty
    // rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Every id is accepted, though no value is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so the pass just resets the flag to zero.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
