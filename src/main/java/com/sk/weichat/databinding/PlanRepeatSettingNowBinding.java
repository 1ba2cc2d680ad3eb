/*
 * Concrete binding for the repeat-option row that passes its five views to
 * RepeateOptionLayoutBinding. The constructor maps a five-slot array with the id table: the root
 * RelativeLayout takes slot 0 and the four id-mapped views take slots 1 to 4. It then clears the
 * root tag and schedules the first rebind. With no variables or observed fields, executeBindings
 * only resets the dirty flag.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;

public class PlanRepeatSettingNowBinding extends RepeateOptionLayoutBinding    {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are found by id; slot 0 has no entry and holds the root layout.
        sViewsWithIds.put(R.id.plan_repeat_setting_now, 1);
        sViewsWithIds.put(R.id.plan_repeat_setting_now_tv, 2);
        sViewsWithIds.put(R.id.repeat_option_line_bottom, 3);
        sViewsWithIds.put(R.id.repeat_option_line_bottom_high, 4);
    }

    public PlanRepeatSettingNowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, one more than the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlanRepeatSettingNowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed ahead of slot 0 because the parent constructor takes the image view
        // first; each cast must match the view type in the layout, or ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets flag 0 so hasPendingBindings reports true until executeBindings runs.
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

    @Override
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
