/*
 * Implements a binding for a layout of eighteen views under a ShapeLinearLayout root, and binds no
 * values to any of them. The constructor maps the views into an array, hands seventeen of them to
 * the superclass by position and records this binding on the root. invalidateAll sets the single
 * dirty bit and requests a rebind. executeBindings only clears that bit, so its sole effect is to
 * end the pending state that hasPendingBindings reports. setVariable and onFieldChange neither
 * store nor observe anything.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;

public class TaskStatusScreenBindingImpl extends TaskScreenPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 17 in the mapBindings array; slot 0 is left for the
        // root.
        sViewsWithIds.put(R.id.sort_title, 1);
        sViewsWithIds.put(R.id.recent, 2);
        sViewsWithIds.put(R.id.recent_text, 3);
        sViewsWithIds.put(R.id.recnet_iv, 4);
        sViewsWithIds.put(R.id.recent_create, 5);
        sViewsWithIds.put(R.id.recent_create_text, 6);
        sViewsWithIds.put(R.id.recent_create_iv, 7);
        sViewsWithIds.put(R.id.task_status_screen, 8);
        sViewsWithIds.put(R.id.status_all, 9);
        sViewsWithIds.put(R.id.status_all_tv, 10);
        sViewsWithIds.put(R.id.status_all_iv, 11);
        sViewsWithIds.put(R.id.status_incomplete, 12);
        sViewsWithIds.put(R.id.status_incomplete_tv, 13);
        sViewsWithIds.put(R.id.status_incomplete_iv, 14);
        sViewsWithIds.put(R.id.status_complete, 15);
        sViewsWithIds.put(R.id.status_complete_tv, 16);
        sViewsWithIds.put(R.id.status_complete_iv, 17);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public TaskStatusScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root plus the seventeen ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TaskStatusScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order. For example,
        // slot 2 comes first and slot 1 is seventh, so each cast must stay paired with its slot if
        // the ids change.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root so that later lookups on the same tree can find
        // it.
        setRootTag(root);
        // Leaves one pending bit, so hasPendingBindings is true until the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction mDirtyFlags is 0x1, so this returns true; once
            // executeBindings sets it to 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is discarded and true is returned for every id; nothing in this class stores a
        // variable.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind; the constructor
        // passes 0 as the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view property is set here; clearing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
