/*
 * Maps the views of a calendar layout onto the fields of PlanViewOfWeekDayFragmentBinding. The
 * public constructor has mapBindings walk the root view into a 7-slot array, and the private one
 * casts each slot to its view type and passes it to the parent. The layout has no variables or
 * observed fields, so invalidateAll only sets one dirty bit, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is still set.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alamkanak.weekview.WeekView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.sk.weichat.R;

public class CalendarPlanBinding extends PlanViewOfWeekDayFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each view id is mapped to its slot in the array that mapBindings fills; slot 0 belongs
        // to the root, so the mapped views take slots 1 to 6.
        sViewsWithIds.put(R.id.plan_day_top, 1);
        sViewsWithIds.put(R.id.calendar_layout_day_plan, 2);
        sViewsWithIds.put(R.id.calendarView, 3);
        sViewsWithIds.put(R.id.plan_full_day_content_ll, 4);
        sViewsWithIds.put(R.id.expand_week_iv, 5);
        sViewsWithIds.put(R.id.weekView, 6);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CalendarPlanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CalendarPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed; views are passed in the parent constructor's
        // parameter order, so the slot numbers are not in sequence.
        super(bindingComponent, root, 0
                , (CalendarLayout) bindings[2]
                , (CalendarView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[4]
                , (WeekView) bindings[6]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Overwrites the starting -1 with the single dirty bit and schedules the first binding
        // pass.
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
