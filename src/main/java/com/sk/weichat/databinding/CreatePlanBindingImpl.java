/*
 * Wires one click listener across the plan form. The public constructor maps 25 slots with
 * mapBindings: the root at 0 and twenty-four id'd views at 1 to 24. The private constructor hands
 * slots 1 to 16 to CreatePlanBinding's fields and keeps slots 17 to 24 in clickViews.
 * setClickListener, or setVariable with BR.clickListener, stores the listener, sets flag 0x1 and
 * requests a rebind. executeBindings then gives that listener to statusView, remindText and each
 * view in clickViews, ten views in all. invalidateAll sets flag 0x2, so the first pass after
 * construction applies whatever listener is current, including null.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.BR;
import com.sk.weichat.R;

/**
 * Implementation of CreatePlanBinding (layout fragment_create_plan): the views are mapped by id, and
 * clickListener goes to the submit row and to each row that opens a picker.
 */
public class CreatePlanBindingImpl extends CreatePlanBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array. Slots 1 to 16 are cast for the base
        // class in the same order, and 17 to 24 fill clickViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_plan_edit, 1);
        sViewsWithIds.put(R.id.description_edit, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.divider_bottom, 4);
        sViewsWithIds.put(R.id.extra_text, 5);
        // R.id.create_plan_remind_time becomes remindText, which also receives the click listener.
        sViewsWithIds.put(R.id.create_plan_remind_time, 6);
        sViewsWithIds.put(R.id.repeat_text, 7);
        sViewsWithIds.put(R.id.option_layout, 8);
        // R.id.bottom_layout becomes statusView, which also receives the click listener.
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.place_text, 10);
        sViewsWithIds.put(R.id.subtitle_text, 11);
        sViewsWithIds.put(R.id.value_text, 12);
        sViewsWithIds.put(R.id.name_text, 13);
        sViewsWithIds.put(R.id.hint_text, 14);
        sViewsWithIds.put(R.id.action_text, 15);
        sViewsWithIds.put(R.id.label_text, 16);
        sViewsWithIds.put(R.id.create_plan_begin_layout, 17);
        sViewsWithIds.put(R.id.create_plan_end_layout, 18);
        sViewsWithIds.put(R.id.create_plan_remind_person_layout, 19);
        sViewsWithIds.put(R.id.create_plan_remind_time_iv, 20);
        sViewsWithIds.put(R.id.create_plan_remind_address_layout, 21);
        sViewsWithIds.put(R.id.create_plan_repeat_iv, 22);
        sViewsWithIds.put(R.id.create_plan_repeat_layout, 23);
        sViewsWithIds.put(R.id.create_plan_add_file, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /** The rows that open a picker, in the order of sViewsWithIds. */
    @NonNull
    private final View[] clickViews;

    public CreatePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 25 is the root slot plus the twenty-four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CreatePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag now that the root is held in mboundView0.
        this.mboundView0.setTag(null);
        // Slots 17 to 24 have no field in the base class. They are kept here only so that
        // executeBindings can give them the listener.
        this.clickViews = new View[] {
            (View) bindings[17],
            (View) bindings[18],
            (View) bindings[19],
            (View) bindings[20],
            (View) bindings[21],
            (View) bindings[22],
            (View) bindings[23],
            (View) bindings[24]
        };
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2 and schedules a pass. Either this bit or
                // 0x1 makes executeBindings reapply the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either flag bit is set, until executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is accepted, and other ids return false. A value that is not a
        // View.OnClickListener makes the cast throw ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Writes the base class's @Bindable field, so getClickListener returns the new listener at
        // once, before any view has received it.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Ors in 0x1 so that a pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding that clickListener
        // changed.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there are no field changes to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock. A setClickListener call that races this read
        // sets 0x1 again, so its listener is applied on a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // For example, a new binding given listener l before its first frame has flags 0x3, and
        // one pass gives l to all ten views. A later setClickListener(null) sets 0x1, and the next
        // pass sets a null listener on each of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusView.setOnClickListener(clickListener);
            this.remindText.setOnClickListener(clickListener);
            // Goes through the eight views kept from slots 17 to 24.
            for (View view : clickViews) {
                view.setOnClickListener(clickListener);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
