/*
 * Binds a contact-group detail layout and passes its views to the ContactGroupDetailBinding
 * superclass. ViewDataBinding.mapBindings finds the views and puts them in a five-slot array. One
 * included search-edit layout is observed as local field 0. There are no variables of its own, so
 * each bind step, invalidation and lifecycle change is forwarded to that included header binding,
 * and a private mask records whether a rebind is pending.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sk.weichat.R;

public class ContactGroupDetailBinding2 extends ContactGroupDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Five slots: 0 and 1 are tagged layouts, 2 and 4 are found through viewIds, and 3 is the
    // included search layout, declared as sitting inside the view in slot 0.
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(0, new String[] {"module_search_edit_layout"}, new int[] {3},
        new int[] {R.layout.module_search_edit_layout});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.empty_content_search_layout, 2);
    viewIds.put(R.id.contact_group_detail_list, 4);
  }

  @NonNull
  private final LinearLayout layoutRoot;

  @NonNull
  private final RelativeLayout layoutSecondary;

  /**
   * Starts with all bits set (-1), so a new binding reports pending work until its first
   * executeBindings clears the mask.
   */
  private long dirtyFlags = -1L;

  public ContactGroupDetailBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }

  /**
   * fieldId 0 means the whole header binding changed: bit 0x1 is set and true is returned so a
   * rebind is scheduled. Any other field id is ignored.
   */
  private boolean onChangeHeaderBinding(ModuleSearchEditLayoutBinding headerBinding, int fieldId) {
    switch (fieldId) {
      case 0 :
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Nothing in this layout is bound directly, so running the header's pending bindings is the
    // entire bind step.
    executeBindingsOn(headerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the include also counts, so a caller waiting for a settled state waits
    // for the header too.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeHeaderBinding((com.sk.weichat.databinding.ModuleSearchEditLayoutBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    headerBinding.setLifecycleOwner(owner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
        return variableSet;
  }

  private ContactGroupDetailBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves the single observable slot that onFieldChange handles as local id 0.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.view.View) bindings[2]
      , (com.sk.weichat.databinding.ModuleSearchEditLayoutBinding) bindings[3]
      );
    this.layoutRoot = (android.widget.LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.layoutSecondary = (android.widget.RelativeLayout) bindings[1];
    this.layoutSecondary.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first bind once the views are wired.
    invalidateAll();
  }
}
