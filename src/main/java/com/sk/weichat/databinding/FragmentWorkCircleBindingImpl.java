/*
 * Connects the fragment_work_circle view tree to FragmentWorkCircleBinding, putting eight views
 * found by id in slots 1 to 8 and the root in slot 0. No variable is bound here. The single dirty
 * flag only records that a rebind was requested, and executeBindings clears it without updating
 * any view.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * Implementation of FragmentWorkCircleBinding (layout fragment_work_circle), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id.
 */
public class FragmentWorkCircleBindingImpl extends FragmentWorkCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array. The root is not listed and is found
        // at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.first_image, 3);
        sViewsWithIds.put(R.id.first_text, 4);
        sViewsWithIds.put(R.id.second_image, 5);
        sViewsWithIds.put(R.id.footer_layout, 6);
        sViewsWithIds.put(R.id.footer_text, 7);
        sViewsWithIds.put(R.id.footer_image, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentWorkCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWorkCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, and the casts are positional, so the slot order must match the
        // order of the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it keeps hasPendingBindings true until the next
                // executeBindings.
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
        // No variable is stored, and the method returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flag under the lock. No view is touched, so a pass only resets the
        // pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
