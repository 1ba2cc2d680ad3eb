/*
 * Wires one click listener to a ShapeButton while exposing a title bar, a status layout, a refresh
 * layout and a recycler found by id. setClickListener stores the listener, sets bit 1, notifies
 * property id 2 and requests a rebind. executeBindings then swaps the flags to zero under the lock
 * and applies the listener if bit 1 or the invalidate bit 2 is set. The constructor maps six
 * views, clears the tags of the button and the root, and invalidates so the first pass runs.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class TitleBarListBindingImpl extends SubtaskActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no expressions, so they are placed by id in slots 2 to 5;
        // slot 1 is the button, found by its binding tag.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }


    /**
     * -1 marks everything as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public TitleBarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the button, and 2 to 5 the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Set under the same lock executeBindings uses to read and clear, so the bit cannot be
            // lost between that read and the reset.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // field
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 数据绑定修改视图的接口

        // 1、普通绑定
        if ((dirtyFlags & 3L) != 0) {
            // Mask 3 covers bit 1 (listener) and bit 2 (invalidate all): flags of 1, 2 or 3 all
            // pass, and flags of 0 skip the assignment.
            this.shapeButton.setOnClickListener(clickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit, which the mask still accepts, so the listener is
            // reapplied after a full invalidation.
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Id 2 matches the id notified by setClickListener; any other id returns false.
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TitleBarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.hjq.shape.view.ShapeButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , (com.sk.weichat.emoa.widget.StatusLayout) bindings[3]
                , (com.hjq.bar.TitleBar) bindings[2]
        );
        // The button's tag is cleared here because it is the only view besides the root that
        // mapBindings found by tag.
        this.shapeButton.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
