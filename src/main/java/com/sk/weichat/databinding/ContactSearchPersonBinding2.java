/*
 * Connects the views of the contact-search-person layout, which has no data expressions. The
 * public constructor has mapBindings scan the inflated tree into a five-slot array: slot 0 is the
 * root, and slots 1–4 are filled through the ids in sViewsWithIds. The private constructor passes
 * those views to the parent binding. The layout declares no variables or observed fields, so the
 * dirty-flag methods only record and clear one pending-rebind marker.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class ContactSearchPersonBinding2 extends ContactSearchPersonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each value is an index into the array mapBindings fills, so it must stay below the size 5
   * passed in the constructor or there is no slot for it.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.no_result_module_layout, 1);
    sViewsWithIds.put(R.id.contact_search_person_scroll, 2);
    sViewsWithIds.put(R.id.contact_search_person_list, 3);
    sViewsWithIds.put(R.id.contact_search_person_num, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public ContactSearchPersonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ContactSearchPersonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the views in its own parameter order, so slots 3, 4, 2 and 1 are passed in
    // that sequence. Each cast must match the view's real class in the layout, or construction
    // throws ClassCastException.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's marker tag now that the view has been found. setRootTag then stores this
    // binding on the root so it can be looked up from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The all-ones initializer of mDirtyFlags runs after super returns and before this body, so
    // this call narrows it to 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. Any nonzero value counts as pending in hasPendingBindings until
        // executeBindings zeroes it.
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
    // No variables exist, so nothing is stored and every id is reported as accepted.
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
        // There are no expressions to evaluate, so clearing the flag under the same lock used by
        // invalidateAll is the whole rebind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
