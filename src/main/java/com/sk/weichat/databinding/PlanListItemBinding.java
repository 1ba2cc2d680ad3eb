/*
 * Maps a plan list row that has no variables: the root sits in slot 0, nine child views are found
 * by id, and the children are passed to the parent binding. Binding work is limited to the dirty
 * word. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears it without
 * touching any view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public class PlanListItemBinding extends PlanSearchBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_plan_top, 1);
        sViewsWithIds.put(R.id.item_plan_search_title, 2);
        sViewsWithIds.put(R.id.item_plan_time, 3);
        sViewsWithIds.put(R.id.item_state_layout, 4);
        sViewsWithIds.put(R.id.item_state_tv, 5);
        sViewsWithIds.put(R.id.item_exe_state_layout, 6);
        sViewsWithIds.put(R.id.item_exe_status_tv_line, 7);
        sViewsWithIds.put(R.id.item_exe_status_tv, 8);
        sViewsWithIds.put(R.id.person_icon_list_rv, 9);
    }


    // views
    @NonNull

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;


    public PlanListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PlanListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slots 6, 8 and 7 come
        // first. A cast that does not match the inflated view throws ClassCastException here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (TextView) bindings[8]
                , (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[3]
                , (LinearLayout) bindings[4], (TextView) bindings[5]
                , (RelativeLayout) bindings[1], (RecyclerView) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping has used it; setRootTag then associates this
        // binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a rebind only resets the pending state that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
