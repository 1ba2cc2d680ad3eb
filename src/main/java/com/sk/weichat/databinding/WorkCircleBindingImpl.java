/*
 * Binds a layout rooted in a RelativeLayout with twenty views reached by ID, passing each to its
 * superclass field and keeping the root privately. No variables or observed fields exist, so a
 * binding pass only resets the dirty flags. The public constructor maps the tree once into
 * twenty-one slots, clears the root's tag and registers this binding on it before invalidateAll
 * schedules the first pass.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class WorkCircleBindingImpl extends ActivityWorkCircleNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each ID maps to a slot from 1 to 20 in the array that mapBindings fills; slot 0 is the root,
     * which is why the count in the constructor is 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.work_circle_swipe, 1);
        sViewsWithIds.put(R.id.Ab_Layout, 2);
        sViewsWithIds.put(R.id.collpasing_toolbar_layout, 3);
        sViewsWithIds.put(R.id.work_circle_top_iv, 4);
        sViewsWithIds.put(R.id.shadow_top_iv, 5);
        sViewsWithIds.put(R.id.shadow_bottom_iv, 6);
        sViewsWithIds.put(R.id.work_circle_top_card, 7);
        sViewsWithIds.put(R.id.work_circle_card_tv, 8);
        sViewsWithIds.put(R.id.work_circle_top_photo, 9);
        sViewsWithIds.put(R.id.work_circle_top_name, 10);
        sViewsWithIds.put(R.id.work_circle_top_new_message_layout, 11);
        sViewsWithIds.put(R.id.work_circle_top_new_message_num, 12);
        sViewsWithIds.put(R.id.tb_home_title, 13);
        sViewsWithIds.put(R.id.activity_circle_toolbar, 14);
        sViewsWithIds.put(R.id.activity_circle_toolbar_back, 15);
        sViewsWithIds.put(R.id.activity_circle_toolbar_title, 16);
        sViewsWithIds.put(R.id.activity_circle_toolbar_create, 17);
        sViewsWithIds.put(R.id.work_circle_empty_layout, 18);
        sViewsWithIds.put(R.id.ic_work_circle_empty, 19);
        sViewsWithIds.put(R.id.work_circle_top_cycle, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public WorkCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private WorkCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which matches the ID names in sorted
        // order rather than the slots: slot 2 (Ab_Layout) comes first, and slot 1, the swipe
        // layout, comes thirteenth. Adding an ID means updating both the table above and this
        // list.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (ren.solid.library.view.XCollapsingToolbarLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[18]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[9]
        );

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag keeps the root from being treated as a tagged view again; setRootTag
        // then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag, and any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only zeroes the flags, which ends the pending state
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
