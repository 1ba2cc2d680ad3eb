/*
 * Exposes the twelve views of fragment_plan_view_of_month through the base binding, mapping each
 * one by id: a calendar layout and view, previous and next month buttons, year, month and today
 * texts, the plan list, an overlay and an empty text. The layout has no variables, so the dirty
 * flag is the only state. Construction and invalidateAll set the flag and schedule a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.sk.weichat.R;

/**
 * Implementation of FragmentPlanViewOfMonthBinding (layout fragment_plan_view_of_month), written
 * by tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id.
 */
public class FragmentPlanViewOfMonthBindingImpl extends FragmentPlanViewOfMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the array index its view lands in. That index fixes which cast and which
        // base-class constructor argument receives the view, so this table and the constructor
        // must be changed together.
        sViewsWithIds.put(R.id.calendar_layout, 1);
        sViewsWithIds.put(R.id.calendar_view, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.prev_month_button, 4);
        sViewsWithIds.put(R.id.next_month_button, 5);
        sViewsWithIds.put(R.id.plan_list, 6);
        sViewsWithIds.put(R.id.year_text, 7);
        sViewsWithIds.put(R.id.month_text, 8);
        sViewsWithIds.put(R.id.today_button, 9);
        sViewsWithIds.put(R.id.today_text, 10);
        sViewsWithIds.put(R.id.overlay, 11);
        sViewsWithIds.put(R.id.empty_text, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPlanViewOfMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: index 0 holds the root and indexes 1 to 12 hold the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPlanViewOfMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the slot order above. For example, prev_month_button at slot 4 is
        // the fourth view argument and is cast to AppCompatImageView, so a different view type
        // under that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (CalendarLayout) bindings[1]
            , (CalendarView) bindings[2]
            , (View) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[11]
            , (TextView) bindings[12]
            );
        // The layout's root view has to be a LinearLayout for this cast to succeed.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
            // concurrent clear is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so every id is reported as set and nothing is
            // kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, because the local field count is 0, so no change ever
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them in one locked step is all a rebind does here; no
            // view is changed.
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
