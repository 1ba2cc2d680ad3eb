/*
 * Binds fragment_plan_view_of_week by passing its views to the base class in slot order: seven
 * WeekItemView cells, a LinearLayout container, and title, summary and footer texts. There are no
 * variables or expressions. Creation and invalidateAll mark the single dirty bit and request a
 * rebind, and executeBindings only clears that bit, which ends the pending state that
 * hasPendingBindings reports.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.WeekItemView;

/**
 * Implementation of FragmentPlanViewOfWeekBinding (layout fragment_plan_view_of_week), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id.
 */
public class FragmentPlanViewOfWeekBindingImpl extends FragmentPlanViewOfWeekBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots do not follow day order. week_item_three is slot 4 and week_item_six is slot 8
        // because the title text and the container sit at 3 and 7.
        sViewsWithIds.put(R.id.week_item_one, 1);
        sViewsWithIds.put(R.id.week_item_two, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.week_item_three, 4);
        sViewsWithIds.put(R.id.week_item_four, 5);
        sViewsWithIds.put(R.id.week_item_five, 6);
        sViewsWithIds.put(R.id.week_container, 7);
        sViewsWithIds.put(R.id.week_item_six, 8);
        sViewsWithIds.put(R.id.week_item_seven, 9);
        sViewsWithIds.put(R.id.summary_text, 10);
        sViewsWithIds.put(R.id.footer_text, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPlanViewOfWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root at index 0 plus the 11 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPlanViewOfWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a WeekItemView id that held another
        // view type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (WeekItemView) bindings[1]
            , (WeekItemView) bindings[2]
            , (TextView) bindings[3]
            , (WeekItemView) bindings[4]
            , (WeekItemView) bindings[5]
            , (WeekItemView) bindings[6]
            , (LinearLayout) bindings[7]
            , (WeekItemView) bindings[8]
            , (WeekItemView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // The root is cast to LinearLayout, so the layout must keep a LinearLayout at its top.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets lookups from the root view return this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the one bit this binding defines; the rebind it requests has
                // nothing to bind but clears the bit.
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
            // Returns true for any id, although no variable exists to store it in.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is watched, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this reset hasPendingBindings returns false until invalidateAll runs again.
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
