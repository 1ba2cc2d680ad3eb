/*
 * Locates the views of a 29-slot layout, passes them to the FragmentRepeatSettingBinding base, and
 * attaches a single optional click listener to eleven of them: three rows, seven tag views and a
 * label. Two dirty bits drive this: 0x1 after setClickListener or setVariable with id 2, and 0x2
 * after invalidateAll. requestRebind leads to executeBindings, which takes and clears the bits
 * under the lock and reapplies the listener if either bit is set. No observable fields are
 * registered, so only those calls cause binding work.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

import ren.solid.library.view.CheckedRoundTextView;
import ren.solid.library.view.MultiScrollSelectView;

public class PlanRepeatSettingBinding extends FragmentRepeatSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        // Slots 12 to 28 are located by view id; slots 0 to 11 are the views found by binding tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.plan_repeat_setting_layout, 12);
        viewIds.put(R.id.plan_repeat_setting_recycler_view, 13);
        viewIds.put(R.id.multi_scroll_select_view, 14);
        viewIds.put(R.id.custom_per_week_select_line, 15);
        viewIds.put(R.id.custom_per_week_select_layout, 16);
        viewIds.put(R.id.plan_repeat_setting_custom_detail_layout, 17);
        viewIds.put(R.id.create_day_month_top_line, 18);
        viewIds.put(R.id.check_box_create_day_of_month, 19);
        viewIds.put(R.id.tv_create_day_month, 20);
        viewIds.put(R.id.check_box_create_day_of_month_week, 21);
        viewIds.put(R.id.tv_per_month_3sat_day, 22);
        viewIds.put(R.id.plan_repeat_setting_duration_line_top, 23);
        viewIds.put(R.id.plan_repeat_setting_duration, 24);
        viewIds.put(R.id.plan_repeat_setting_duration_tv, 25);
        viewIds.put(R.id.plan_repeat_setting_duration_content_tv, 26);
        viewIds.put(R.id.plan_repeat_setting_duration_line, 27);
        viewIds.put(R.id.plan_repeat_setting_duration_detail, 28);
    }
    @NonNull
    private final NestedScrollView scrollRoot;

    // 0x1: click listener set, 0x2: full rebind
    private long dirtyFlags = -1L;

    public PlanRepeatSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, one more than the highest slot used, 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includes, viewIds));
    }

    private PlanRepeatSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the exact widget type the base constructor expects; moving a view
        // to another slot or changing its type in the layout makes these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[19]
                , (CheckBox) bindings[21]
                , (View) bindings[18]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[16]
                , (View) bindings[15]
                , (MultiScrollSelectView) bindings[14]
                , (CheckedRoundTextView) bindings[3]
                , (CheckedRoundTextView) bindings[6]
                , (CheckedRoundTextView) bindings[2]
                , (CheckedRoundTextView) bindings[7]
                , (CheckedRoundTextView) bindings[1]
                , (CheckedRoundTextView) bindings[5]
                , (CheckedRoundTextView) bindings[4]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[17]
                , (CheckBox) bindings[24]
                , (TextView) bindings[26]
                , (TextView) bindings[28]
                , (RelativeLayout) bindings[10]
                , (View) bindings[27]
                , (View) bindings[23]
                , (TextView) bindings[25]
                , (LinearLayout) bindings[12]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
                );

        // Tags are cleared on the twelve tag-located views, scrollRoot at slot 0 among them, after
        // they have been captured.
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.tagOne.setTag(null);
        this.tagTwo.setTag(null);
        this.tagThree.setTag(null);
        this.tagFour.setTag(null);
        this.tagFive.setTag(null);
        this.tagSix.setTag(null);
        this.tagSeven.setTag(null);
        this.labelRepeat.setTag(null);
        this.rowFour.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2, so the first executeBindings attaches the
        // listener even if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; its value must be a View.OnClickListener or the cast throws, and
        // every other id returns false with nothing stored.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps any pending full-rebind bit; e.g. 0x2 | 0x1 = 0x3 before the first pass,
            // still applied in one pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registered with 0 observable fields, so there is never a field change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock; views are updated outside it, so a listener set
            // mid-pass leaves a bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Mask 0x3 = listener bit 0x1 plus full-rebind bit 0x2; e.g. the first pass sees 0x2 & 0x3
        // = 0x2 and binds.
        if ((dirtyFlags & 0x3L) != 0) {
            // All eleven targets share one listener, so a handler that must tell them apart has to
            // use the View it is given.
            this.rowOne.setOnClickListener(clickListener);
            this.rowTwo.setOnClickListener(clickListener);
            this.tagOne.setOnClickListener(clickListener);
            this.tagTwo.setOnClickListener(clickListener);
            this.tagThree.setOnClickListener(clickListener);
            this.tagFour.setOnClickListener(clickListener);
            this.tagFive.setOnClickListener(clickListener);
            this.tagSix.setOnClickListener(clickListener);
            this.tagSeven.setOnClickListener(clickListener);
            this.labelRepeat.setOnClickListener(clickListener);
            this.rowFour.setOnClickListener(clickListener);
        }
    }

}
