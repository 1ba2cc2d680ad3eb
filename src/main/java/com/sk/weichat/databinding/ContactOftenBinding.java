/*
 * Concrete binding for the contact-often layout: a RelativeLayout root holding a
 * SwipeRefreshLayout, a RecyclerView and a FloatingActionButton, which go to
 * FragmentContactOftenBinding. Construction maps the tree into a four-slot array and hands the
 * three id-mapped views up in reverse slot order. It then stores the binding on the root and
 * schedules a first rebind. Without variables or observed fields, executeBindings only clears the
 * dirty flag.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sk.weichat.R;

public class ContactOftenBinding extends FragmentContactOftenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: 1 is the swipe layout, 2
        // the recycler and 3 the action button. Slot 0 is the root.
        sViewsWithIds.put(R.id.contact_often_swipe, 1);
        sViewsWithIds.put(R.id.contact_often_recycle, 2);
        sViewsWithIds.put(R.id.contact_often_add, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * All bits start set. invalidateAll narrows the flag to 1L and executeBindings to 0, after
     * which hasPendingBindings reports false.
     */
    private long mDirtyFlags = -1L;

    public ContactOftenBinding(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
            sIncludes, sViewsWithIds));
    }

    private ContactOftenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[3]
            , (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
