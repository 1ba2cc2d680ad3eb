/*
 * Concrete WidgetWeekItemBinding for a layout whose five child views are all located by id and
 * passed to the superclass, with the RelativeLayout root kept privately. It declares no bindable
 * variables and no observable fields. Its dirty-flag cycle therefore only tracks the single
 * invalidate bit, and executeBindings has no views to update.
 */
package com.sk.weichat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;

public class PlanWeekDayBinding extends WidgetWeekItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 come from ids, and only the root uses slot 0, so the array size of 6 passed
        // to mapBindings covers all of them.
        sViewsWithIds.put(R.id.plan_week_day, 1);
        sViewsWithIds.put(R.id.plan_week_day_date, 2);
        sViewsWithIds.put(R.id.plan_week_day_line, 3);
        sViewsWithIds.put(R.id.plan_week_day_null, 4);
        sViewsWithIds.put(R.id.plan_week_day_list, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PlanWeekDayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlanWeekDayBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 5 is passed before
        // slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * No variables exist here; every id returns true and the value is discarded.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, which is what makes hasPendingBindings return false after a
        // rebind pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
