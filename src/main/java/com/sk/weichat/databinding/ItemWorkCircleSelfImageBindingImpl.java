/*
 * Binds a single-image item: a RelativeLayout root with one ImageView, located once and handed to
 * the superclass field. No variable is bound and executeBindings writes no view, so invalidateAll,
 * hasPendingBindings and executeBindings only set, report and clear flag 1.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class ItemWorkCircleSelfImageBindingImpl extends ItemWorkCircleSelfImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is slot 1 and the root slot 0, so mapBindings builds a two-entry array.
        sViewsWithIds.put(R.id.item_work_circle_self_image, 1);
    }

    public ItemWorkCircleSelfImageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, (Object[]) ViewDataBinding.mapBindings(dataBindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    private ItemWorkCircleSelfImageBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                               Object[] bindings) {
        super(dataBindingComponent, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
