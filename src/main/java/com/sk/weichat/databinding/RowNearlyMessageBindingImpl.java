/*
 * Maps the row_nearly_message tree onto RowNearlyMessageBinding: fifteen views found by id, such
 * as avatar_image, name_view, badge_view and count_view. The public constructor lets mapBindings
 * find them all in one walk of the tree. The private one casts each slot to its view type in the
 * base constructor's order, keeps slot 0 as the root LinearLayout, tags the root and requests a
 * rebind. No variables or observable fields are declared, so executeBindings does no view work and
 * only resets the pending flag.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.sk.weichat.R;

/**
 * Implementation of RowNearlyMessageBinding (layout row_nearly_message), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id.
 */
public class RowNearlyMessageBindingImpl extends RowNearlyMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the bindings slot for that id: container_layout goes to slot 1 and
        // count_view to slot 15, matching the casts in the constructor.
        sViewsWithIds.put(R.id.container_layout, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.name_view, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.time_view, 5);
        sViewsWithIds.put(R.id.icon_view, 6);
        sViewsWithIds.put(R.id.left_layout, 7);
        sViewsWithIds.put(R.id.right_layout, 8);
        sViewsWithIds.put(R.id.left_icon_view, 9);
        sViewsWithIds.put(R.id.left_text_view, 10);
        sViewsWithIds.put(R.id.right_icon_view, 11);
        sViewsWithIds.put(R.id.right_text_view, 12);
        sViewsWithIds.put(R.id.badge_icon_view, 13);
        sViewsWithIds.put(R.id.badge_view, 14);
        sViewsWithIds.put(R.id.count_view, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowNearlyMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 = the root in slot 0 plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowNearlyMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the types in the layout; badge_view, for one, is cast to ShapeTextView
        // and would throw ClassCastException if the layout used another view there.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (ShapeTextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind means the scheduled pass finds work
                // pending.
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
        // No variables: nothing is stored and the call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
