/*
 * Binds layout status_list_layout, whose root is a LinearLayout, to StatusListBinding by finding
 * six child views by id: a RecyclerView, a SmartRefreshLayout, a LinearLayout, a plain View, the
 * app's StatusLayout and a TitleBar. The public constructor collects them into a seven-slot array,
 * and the private one casts the slots in order, tags the root and schedules a first rebind. The
 * binding has no variables or observed fields, so its one dirty flag only marks a pending rebind,
 * which executeBindings clears.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

/**
 * Implementation of StatusListBinding (layout status_list_layout), written by tools/bindings.py in
 * the shape the data-binding compiler gives: the views are mapped by id.
 */
public class StatusListBindingImpl extends StatusListBinding {

    /**
     * Null since the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.status_layout, 5);
        // Slot 0 is the root, so the six ids take 1 to 6. For example, title_bar at 6 becomes the
        // TitleBar cast from bindings[6], the last constructor argument.
        sViewsWithIds.put(R.id.title_bar, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public StatusListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StatusListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the StatusListBinding constructor's parameters. A view of
        // another class than its cast throws ClassCastException before the base constructor runs.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (View) bindings[4]
            , (StatusLayout) bindings[5]
            , (TitleBar) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can attach this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. requestRebind then schedules executeBindings, and the flag
                // stays set until that runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending rebind from construction until executeBindings has cleared the
            // flags.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags is all this rebind does. hasPendingBindings returns false
            // afterwards.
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
