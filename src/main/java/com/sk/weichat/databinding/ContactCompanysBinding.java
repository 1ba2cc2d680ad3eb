/*
 * Binds the contact-company layout to the view fields of ContactsOrgBinding and has no variables
 * or data expressions. The constructor has mapBindings gather five views, passes the recycler,
 * no-result and search-module views to the parent and keeps the two LinearLayouts itself.
 * invalidateAll then sets the single dirty bit and schedules a rebind.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public class ContactCompanysBinding extends ContactsOrgBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewIds;
  @NonNull
  private final LinearLayout mRootLayout;
  @NonNull
  private final LinearLayout mSearchLayout;
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // The number beside each id is its slot in the bindings array. Slots 0 and 1, the root and
    // search layouts, are reached through their binding tags, which the constructor then clears.
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.search_module_layout, 2);
    sViewIds.put(R.id.no_result, 3);
    sViewIds.put(R.id.contact_companys_recycle, 4);

  }

  public ContactCompanysBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
        sViewIds));
  }

  private ContactCompanysBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable local fields are registered, so onFieldChange has nothing to react
    // to.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        , (View) bindings[3]
        , (View) bindings[2]
    );
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mSearchLayout = (LinearLayout) bindings[1];
    this.mSearchLayout.setTag(null);
    this.setRootTag(root);

    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no bound expressions, a pass only clears the flag, so hasPendingBindings stays false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
