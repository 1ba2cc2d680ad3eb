/*
 * Concrete binding for the album list layout, with one id-mapped child, a MaxHeightRecyclerView,
 * which it hands to AlbumPopupBinding. It declares no variables and observes no fields.
 * Construction maps the view tree into a two-slot array, passes the list view up, tags the root
 * and marks the binding dirty so a first rebind is scheduled. executeBindings then only clears the
 * dirty flag.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

import ren.solid.library.view.MaxHeightRecyclerView;

public class AlbumListBinding extends AlbumPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 1 holds the recycler view. Slot 0 is the root, which has no id entry and is found
        // by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_album_list, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1L sets every bit, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public AlbumListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 2 is the array size and must exceed the highest slot index used, which is 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2
            , sIncludes, sViewsWithIds));
    }

    private AlbumListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (MaxHeightRecyclerView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Reports success for any id without storing anything, because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
