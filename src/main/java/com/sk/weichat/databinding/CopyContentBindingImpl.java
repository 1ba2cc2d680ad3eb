/*
 * Implements a binding for a layout with a LinearLayout root and three TextViews, and wires one
 * View.OnClickListener into two of the TextViews. setClickListener stores the listener, sets a
 * dirty bit and requests a rebind. executeBindings later copies and clears the bits under the
 * object's lock and, when either bit is set, installs the same listener on tvDelete and tvReport.
 * mDirtyFlags is the state shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings, and each access to it is synchronized on this.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;

public class CopyContentBindingImpl extends WorkCircleCommentOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view with an id is listed here; mapBindings puts it in slot 3. Slots 1 and 2
        // hold views found through layout tags, and slot 0 holds the root.
        sViewsWithIds.put(R.id.copy_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CopyContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CopyContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.tvDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReport.setTag(null);
        setRootTag(root);
        // Schedules a first pass so that the current listener is applied; that listener is null
        // until setClickListener runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough: in executeBindings, 0x2 & 0x3 = 0x2, which is nonzero,
                // so the listeners are reapplied.
                mDirtyFlags = 0x2L;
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
        // 2 is the same property id that setClickListener passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, but the views only get the listener when the
        // requested rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter call during this pass sets a
            // new bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both views receive the same listener.
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: after setClickListener, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so both views
        // get the listener; with dirtyFlags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvDelete.setOnClickListener(clickListener);
            this.tvReport.setOnClickListener(clickListener);
        }
    }
    // dirty flag: 0x1L click listener changed, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
