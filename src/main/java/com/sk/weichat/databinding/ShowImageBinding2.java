/*
 * Connects the image-viewer layout, a text view and a ViewPager, to its parent binding without
 * data expressions. mapBindings fills a three-slot array, with the root in slot 0 and the two
 * views placed by id in slots 1 and 2. The private constructor passes them upward, then clears the
 * root's marker tag and records the binding on the root. The dirty-flag methods only manage one
 * pending-rebind bit.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class ShowImageBinding2 extends ShowImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 and 2 match the bindings[] reads in the private constructor and must stay below the
   * array size 3.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.show_image_tv_num, 1);
    sViewsWithIds.put(R.id.show_image_viewpager, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public ShowImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ShowImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here the parent's parameter order happens to match slot order, 1 then 2. A class mismatch in
    // the layout throws ClassCastException.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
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
    // There are no variables to set, so any id is simply reported as accepted.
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
        // No expressions exist, so a rebind only clears the pending bit.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
