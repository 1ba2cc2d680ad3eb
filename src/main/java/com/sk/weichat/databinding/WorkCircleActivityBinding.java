/*
 * Concrete binding for the work circle screen, extending ActivityWorkCircleBinding. The
 * constructor maps the layout into a nine-slot array: slot 0 is the root RelativeLayout and slots
 * 1 to 8 are the views keyed in sViewsWithIds, which are handed to the superclass. With no
 * variables and no observed fields, binding work is only dirty-flag bookkeeping: invalidateAll
 * marks the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sk.weichat.R;

public class WorkCircleActivityBinding extends ActivityWorkCircleBinding{
    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts
    sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 stays reserved for the root, so
     * the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.work_circle_swipe, 1);
        sViewsWithIds.put(R.id.work_circle_top_cycle, 2);
        sViewsWithIds.put(R.id.work_circle_empty_layout, 3);
        sViewsWithIds.put(R.id.ic_work_circle_empty, 4);
        sViewsWithIds.put(R.id.activity_circle_toolbar, 5);
        sViewsWithIds.put(R.id.activity_circle_toolbar_back, 6);
        sViewsWithIds.put(R.id.activity_circle_toolbar_title, 7);
        sViewsWithIds.put(R.id.activity_circle_toolbar_create, 8);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout6;

    public WorkCircleActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is one root slot plus the eight id entries. Adding an id entry without
        // raising it would place a slot outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WorkCircleActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes them, not in slot order:
        // 5, 6, 8, 7, 4, 3, 1, 2.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (TextView) bindings[7]
                , (AppCompatImageView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
                , (RecyclerView) bindings[2]
                );
        // The root is taken from slot 0 after the superclass has stored the other views.
        this.rootLayout6 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag before setRootTag replaces it with this binding, so later bind
        // lookups on root return this instance.
        this.rootLayout6.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write consistent with reads in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing a binding just clears the dirty
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
