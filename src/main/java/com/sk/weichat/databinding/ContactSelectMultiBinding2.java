/*
 * Binds a multi-select contact layout: ViewDataBinding.mapBindings fills a thirteen-slot array and
 * the views are passed to the ContactSelectMultiBinding superclass. An included search-edit layout
 * is observed as local field 0. Changes in it set a bit in the private dirty mask and trigger a
 * rebind, which only runs the include's own bindings. Invalidation and lifecycle owners are
 * forwarded to the include so both bindings stay in step.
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

public class ContactSelectMultiBinding2 extends ContactSelectMultiBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Thirteen slots: 0, 1 and 2 are tagged containers, 3 and 5 through 12 are found through
    // viewIds, and 4 is the included search layout, which lives inside the view in slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    includedLayouts.setIncludes(1, new String[] {"module_search_edit_layout"}, new int[] {4},
        new int[] {R.layout.module_search_edit_layout});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.include_module_no_result_layout, 3);
    viewIds.put(R.id.search_all_org_full_name_layout, 5);
    viewIds.put(R.id.ln_department_tv, 6);
    viewIds.put(R.id.divider_line_org_full_name, 7);
    viewIds.put(R.id.select_all_layout, 8);
    viewIds.put(R.id.select_all_check_box, 9);
    viewIds.put(R.id.item_bottom_line, 10);
    viewIds.put(R.id.contact_select_multi_list, 11);
    viewIds.put(R.id.contact_select_multi_btn, 12);
  }

  @NonNull
  private final LinearLayout layoutRoot;

  @NonNull
  private final RelativeLayout layoutSecondary;

  /**
   * All bits set (-1) until the first executeBindings, so hasPendingBindings is true right after
   * construction.
   */
  private long dirtyFlags = -1L;

  public ContactSelectMultiBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
  }

  /**
   * Local field 0 is the search include. fieldId 0 means the whole binding changed, so bit 0x1 is
   * marked and true is returned to request a rebind. Other field ids return false and nothing is
   * scheduled.
   */
  private boolean onChangeSearchView(ModuleSearchEditLayoutBinding headerBinding, int fieldId) {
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
    // No expressions are bound here, so clearing the mask and running the include's bindings is
    // all executeBindings does.
    executeBindingsOn(headerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The include's pending state is checked after the local mask, so either one being dirty
    // reports true.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2, a nonzero value, so hasPendingBindings answers true until the next
        // executeBindings.
        dirtyFlags = 0x2L;
    }
    // Invalidating the include as well makes the next pass refresh its views, not just this
    // layout's.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeSearchView((com.sk.weichat.databinding.ModuleSearchEditLayoutBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // The include receives the same owner so any lifecycle-aware bindings inside it follow the
    // same lifecycle.
    headerBinding.setLifecycleOwner(owner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
        return variableSet;
  }

  private ContactSelectMultiBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observable local fields, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[12]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (android.view.View) bindings[7]
      , (android.view.View) bindings[3]
      , (android.view.View) bindings[10]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.HorizontalScrollView) bindings[5]
      , (com.sk.weichat.databinding.ModuleSearchEditLayoutBinding) bindings[4]
      , (android.widget.CheckBox) bindings[9]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[1]
      );
    this.layoutRoot = (android.widget.LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.layoutSecondary = (android.widget.RelativeLayout) bindings[2];
    this.layoutSecondary.setTag(null);
    // Clears the binding tag of the search container as it does for the root layouts.
    this.searchLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
