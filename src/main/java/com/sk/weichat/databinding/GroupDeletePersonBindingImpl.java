/*
 * Binds a layout whose root LinearLayout holds an edit field and a list, passing both views to the
 * superclass fields and keeping the root privately. No variables or observed fields exist, so a
 * binding pass only resets the dirty flags. The public constructor maps the view tree once, clears
 * the root's tag and registers itself on the root before invalidateAll schedules the first pass.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class GroupDeletePersonBindingImpl extends FragmentContactGroupDeletePersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the array that mapBindings fills: the edit field goes to
     * slot 1, the list to slot 2, and the root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_delete_person_edit, 1);
        sViewsWithIds.put(R.id.group_delete_person_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GroupDeletePersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes that array to slots 0 to 2, and the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GroupDeletePersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag once it is mapped keeps it from being read as a binding tag
        // again; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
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
            // The field starts with every bit set and invalidateAll sets 0x1, so this stays true
            // until executeBindings zeroes it.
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
        // With nothing to apply, a pass only zeroes the flags, after which hasPendingBindings
        // reports false.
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
