/*
 * Binds the set-type selection layout. The constructor maps the root LinearLayout and three rows
 * by id. setVariable accepts only the click listener variable, and setClickListener stores that
 * listener and attaches it to all three rows right away. Because the listener reaches the views
 * directly rather than through executeBindings, the rebind pass only clears the dirty flag.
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

import com.sk.weichat.BR;
import com.sk.weichat.R;

/**
 * Implementation of ActivitySelectSetTypeBinding (layout a_activity_select_set_type), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * variables are stored and bound to no view.
 */
public class ActivitySelectSetTypeBindingImpl extends ActivitySelectSetTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the rows and slot 0 is the root, so 4 slots are mapped.
        sViewsWithIds.put(R.id.layout_first, 1);
        sViewsWithIds.put(R.id.layout_second, 2);
        sViewsWithIds.put(R.id.layout_third, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySelectSetTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 4-slot array from the tree under root before the private
        // constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSetTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The three casts rely on the slot order of the ids above.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag and asks for a rebind; the listener is not reapplied by it.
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.clickListener == variableId) {
            // The cast throws ClassCastException for a value that is not an OnClickListener. A
            // null value passes, and the rows' listeners are cleared.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * One listener serves all three rows; it can tell them apart only by the clicked view that
     * onClick receives.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        // Each row of the screen takes the listener (android:onClick="@{clickListener}").
        layoutFirst.setOnClickListener(ClickListener);
        layoutSecond.setOnClickListener(ClickListener);
        layoutThird.setOnClickListener(ClickListener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the pending flag under the lock. No views are updated here, because the
            // listener was already applied in setClickListener.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
