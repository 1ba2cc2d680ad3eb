/*
 * Concrete binding for the public contact-search layout, which has no variables. It maps five view
 * slots, hands four to the parent and keeps the root layout. executeBindings only resets the dirty
 * flags. A rebind pass therefore does no view work; it just ends the pending state, which starts
 * at -1 and is set to 1 by invalidateAll.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public class ContactSearchPublicBinding extends ContactSearchPublicFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray sparseIntArray;

  private long dirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  static {
    // With no included layouts, mapBindings fills only direct views of this layout.
    includedLayouts = null;
    sparseIntArray = new SparseIntArray();
    sparseIntArray.put(R.id.contact_search_public_no_result, 1);
    sparseIntArray.put(R.id.contact_search_public_scroll, 2);
    sparseIntArray.put(R.id.contact_search_public_list, 3);
    sparseIntArray.put(R.id.contact_search_public_num, 4);
  }

  public ContactSearchPublicBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // Five slots: 0 for the root and 1–4 from the id table.
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, sparseIntArray));
  }

  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }

      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }

    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as handled without storing anything; executeBindings reads no variable.
    return true;
  }

  private ContactSearchPublicBinding(DataBindingComponent component, View root, Object[] binds) {
    // The parent's parameter order is the list (3), the no-result view (1), the count text (4) and
    // the scroll view (2).
    super(component, root, 0, (RecyclerView)binds[3], (View)binds[1], (TextView)binds[4], (NestedScrollView)binds[2]);
    this.rootLayout = (RelativeLayout)binds[0];
    // Clears the root's tag once it is mapped to slot 0.
    this.rootLayout.setTag((String)null);
    this.setRootTag(root);
    // Marks the binding pending so the first frame runs a pass.
    this.invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field is observed.
    return false;
  }
}
