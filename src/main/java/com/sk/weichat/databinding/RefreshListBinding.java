/*
 * Concrete binding, extending RefreshLayoutBinding, for a layout whose root is a
 * SmartRefreshLayout holding a refresh header, a status layout, a RecyclerView and a refresh
 * footer. The public constructor has mapBindings collect those views into a five-slot array, with
 * slot 0 for the root and slots 1 to 4 from the id table. The private constructor then hands them
 * to the superclass. The layout binds no expressions, so the dirty flags only track whether
 * executeBindings has run since the last invalidateAll.
 */
package com.sk.weichat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class RefreshListBinding extends RefreshLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is left for the
        // root, and the 5 passed below must stay one more than the largest slot, here 4.
        sViewsWithIds.put(R.id.refresh_header, 1);
        sViewsWithIds.put(R.id.status_layout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.refresh_footer, 4);

    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RefreshListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Clears the dirty flags; this layout has no bound expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Whether any binding is still dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts go by slot, not by argument order: bindings[3] is the RecyclerView and bindings[0]
        // the root SmartRefreshLayout, matching the id table above.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.sk.weichat.view.PullRefreshFooter) bindings[4]
                , (com.sk.weichat.view.PullRefreshHeader) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
                , (com.sk.weichat.emoa.widget.StatusLayout) bindings[2]
        );
        // Clears the tag mapBindings read from the root layout view. setRootTag then links the
        // root to this binding, and invalidateAll schedules the first pass.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
