/*
 * Maps the repeate_continued_select_layout tree onto RepeateContinuedSelectLayoutBinding and keeps
 * its click listener. The public constructor runs mapBindings once over the root. The private one
 * casts the fifteen id-mapped views, among them two MultiScrollSelectView and three CheckBox
 * instances, and passes them to the base class. It then tags the root and requests a first rebind.
 * setVariable routes BR.clickListener to setClickListener, which only stores the listener;
 * executeBindings writes nothing to the views and just clears the pending flag.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.BR;
import com.sk.weichat.R;
import ren.solid.library.view.MultiScrollSelectView;

/**
 * Implementation of RepeateContinuedSelectLayoutBinding (layout repeate_continued_select_layout),
 * written by tools/bindings.py in the shape the data-binding compiler gives: the views are mapped
 * by id; the variables are stored and bound to no view.
 */
public class RepeateContinuedSelectLayoutBindingImpl extends RepeateContinuedSelectLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot mapBindings fills for that id; for example, select_check_box goes
        // to bindings[2], which the constructor casts to CheckBox.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.select_check_box, 2);
        sViewsWithIds.put(R.id.first_row, 3);
        sViewsWithIds.put(R.id.second_row, 4);
        sViewsWithIds.put(R.id.first_label, 5);
        sViewsWithIds.put(R.id.second_label, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.all_check_box, 8);
        sViewsWithIds.put(R.id.all_row, 9);
        sViewsWithIds.put(R.id.all_label, 10);
        sViewsWithIds.put(R.id.first_scroll_view, 11);
        sViewsWithIds.put(R.id.third_check_box, 12);
        sViewsWithIds.put(R.id.third_row, 13);
        sViewsWithIds.put(R.id.fourth_row, 14);
        sViewsWithIds.put(R.id.second_scroll_view, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RepeateContinuedSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: slot 0 holds the root, slots 1 to 15 the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RepeateContinuedSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order has to match the base constructor; a view whose type differs from its
        // cast makes this throw ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (CheckBox) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (CheckBox) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (MultiScrollSelectView) bindings[11]
            , (CheckBox) bindings[12]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (MultiScrollSelectView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so this replaces the all-ones starting value and marks one
                // pending rebind.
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
        // Any other id leaves the listener unchanged and returns false, telling the caller this
        // layout has no such variable.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stored only; no view is given the listener and no rebind is requested.
        this.clickListener = ClickListener;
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
