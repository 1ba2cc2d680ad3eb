/*
 * Concrete binding for the plan-search layout, which nests two included bindings: a search-edit
 * top bar and a refresh list. It passes binding work down to them. Slot 0 is the root, slots 2 and
 * 3 hold the included bindings, and slots 1 and 4–10 come from the id table. Invalidation, pending
 * checks, rebinding and the lifecycle owner all reach the parent's includedSearch and
 * includedList, so the nested bindings move in step with this one. Changes the includes report set
 * dirty bit 1 or 2; invalidateAll writes 8.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sk.weichat.R;

public class PlanSearchBinding extends FragmentPlanSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray sparseIntArray;

  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    // Eleven slots in all. The include information is attached to slot 0, the root.
    includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    // The top-bar layout goes to slot 2 and the refresh layout to slot 3; both become included
    // bindings handed to the parent.
    includedLayouts.setIncludes(0, new String[]{"module_search_edit_top_layout", "refresh_layout"}, new int[]{2, 3}, new int[]{R.layout.module_search_edit_top_layout, R.layout.refresh_layout});
    sparseIntArray = new SparseIntArray();
    sparseIntArray.put(R.id.no_result_module_layout, 1);
    sparseIntArray.put(R.id.plan_search_start_rl, 4);
    sparseIntArray.put(R.id.plan_search_start_tv, 5);
    sparseIntArray.put(R.id.plan_search_start_time_tv, 6);
    sparseIntArray.put(R.id.plan_search_time_split_line, 7);
    sparseIntArray.put(R.id.plan_search_end_rl, 8);
    sparseIntArray.put(R.id.plan_search_end_tv, 9);
    sparseIntArray.put(R.id.plan_search_end_time_tv, 10);
  }

  public PlanSearchBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // 11 is one past the highest slot, 10.
    this(component, root, ViewDataBinding.mapBindings(component, root, 11, includedLayouts, sparseIntArray));
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    // Writes the parent's clickListener field without setting a dirty bit or requesting a rebind.
    this.clickListener = clickListener;
  }

  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }

    // Runs each include's pending bindings now, inside this pass, instead of waiting for their own
    // scheduling.
    ViewDataBinding.executeBindingsOn(this.includedSearch);
    ViewDataBinding.executeBindingsOn(this.includedList);
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    // The binding is pending if it or either include has work. This binding's flags are read under
    // the lock, but the includes are checked outside it.
    if (this.includedSearch.hasPendingBindings()) {
      return true;
    } else if (this.includedList.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  public void invalidateAll() {
    synchronized (this) {
      // 8 lies outside bits 1 and 2, which the include change handlers use.
      this.dirtyFlags = 8L;
    }

    this.includedSearch.invalidateAll();
    this.includedList.invalidateAll();
    // The includes are invalidated first, so the rebind requested here finds them pending.
    this.requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the refresh layout binding and 1 is the top-bar binding. The constructor
    // passes 2 as the local field count to cover both.
    switch (localFieldId) {
      case 0:
        return this.onRefreshLayoutChanged((RefreshLayoutBinding)object, fieldId);
      case 1:
        return this.onTopLayoutChanged((SearchEditTopBinding)object, fieldId);
      default:
        return false;
    }
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each include gets the same owner as this binding so their observers follow one lifecycle.
    this.includedSearch.setLifecycleOwner(lifecycleOwner);
    this.includedList.setLifecycleOwner(lifecycleOwner);
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setClickListener((View.OnClickListener)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  private PlanSearchBinding(DataBindingComponent component, View root, Object[] binds) {
    super(component, root, 2, (SearchEditTopBinding)binds[2], (View)binds[1], (RelativeLayout)binds[8], (TextView)binds[10], (TextView)binds[9], (RefreshLayoutBinding)binds[3], (RelativeLayout)binds[4], (TextView)binds[6], (TextView)binds[5], (View)binds[7]);
    this.rootLayout = (LinearLayout)binds[0];
    this.rootLayout.setTag((String)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  private boolean onRefreshLayoutChanged(RefreshLayoutBinding binding, int fieldId) {
    // Only field id 0, the catch-all id, sets bit 1. Returning true tells the runtime the change
    // matters and a rebind is needed.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }

      return true;
    } else {
      return false;
    }
  }

  private boolean onTopLayoutChanged(SearchEditTopBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // The top bar uses bit 2 so its changes stay separate from the refresh layout's bit 1.
        this.dirtyFlags |= 2L;
      }

      return true;
    } else {
      return false;
    }
  }
}
