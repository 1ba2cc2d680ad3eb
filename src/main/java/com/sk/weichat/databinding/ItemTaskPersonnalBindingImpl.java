/*
 * Binds the item_task_personnal row. The constructor maps seven views by id (one card, three text
 * views, one LinearLayout container and two image views), passes them with the root to the
 * superclass and invalidates everything. With no variable declared, a binding pass only resets the
 * dirty flags, which stay under this object's lock.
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

import com.sk.weichat.R;

/**
 * Implementation of ItemTaskPersonnalBinding (layout item_task_personnal), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id.
 */
public class ItemTaskPersonnalBindingImpl extends ItemTaskPersonnalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids fill slots 1 to 7 and the root fills slot 0, hence a bindings array of 8.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.text_view, 2);
        sViewsWithIds.put(R.id.container_layout, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.icon_view, 5);
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.subtitle_view, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTaskPersonnalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTaskPersonnalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order above; reordering either list without the other hands
        // views to the wrong superclass fields or throws ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag registers this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate bit 0x1 in place of the all-ones start value.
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
        // Every id reads as set here, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock; the copy goes unused since nothing is
            // bound.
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
