/*
 * Binds the popup_task_creator_executor_option layout and routes one click handler to four of its
 * views. The constructor fills 14 slots through mapBindings. Slots 1–9, found by id, go to the
 * base class, while slots 10–13 are TextViews kept in private fields. invalidateAll sets flag 0x2,
 * and setClickHandler stores the handler and ORs in 0x1, each then scheduling a rebind.
 * executeBindings reads the handler once and attaches it to the four private TextViews only.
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

import com.sk.weichat.BR;
import com.sk.weichat.R;

/**
 * Implementation of PopupTaskCreatorExecutorOptionBinding (layout
 * popup_task_creator_executor_option), written by tools/bindings.py in the shape the data-binding
 * compiler gives: the views are mapped by id; the click handler goes to the four options.
 */
public class PopupTaskCreatorExecutorOptionBindingImpl extends PopupTaskCreatorExecutorOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.option_one, 2);
        sViewsWithIds.put(R.id.option_two_text, 3);
        sViewsWithIds.put(R.id.option_three_text, 4);
        sViewsWithIds.put(R.id.option_two, 5);
        sViewsWithIds.put(R.id.cancel_text, 6);
        sViewsWithIds.put(R.id.option_four, 7);
        sViewsWithIds.put(R.id.option_five, 8);
        // Nine ids fill slots 1–9; slots 10–13 hold views this table does not list.
        sViewsWithIds.put(R.id.confirm_text, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 10 is held here rather than passed to the base class; executeBindings attaches the
     * click handler to it.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Slot 11, also given the click handler at bind time.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Slot 12, also given the click handler.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Slot 13, the last view that gets the click handler.
     */
    @NonNull
    private final TextView mboundView13;

    public PopupTaskCreatorExecutorOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, the id-mapped views at 1–9 and the private TextViews at 10–13,
        // so the count stays one above the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopupTaskCreatorExecutorOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot order and view types in the layout: slots 2, 5, 7 and 8
        // are LinearLayouts and the others are TextViews.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each private TextView is read from its slot and has its tag cleared once it has been
        // mapped.
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        // Stores this binding on the root view for later lookups.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the bit that means everything must be rebound; a pending 0x1 is
                // dropped, but the 0x3 test still wires the handler.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the scheduled pass has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickHandler is known; any other id returns false.
        if (BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // OR keeps a pending 0x2, so the flags become 0x3 when the handler is set right after
            // construction.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.clickHandler are told at once, while the views get the handler at the
        // next bind.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a rebind is never requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them under the lock means a setClickHandler call after
            // this point sets a flag for a later pass.
            mDirtyFlags = 0;
        }
        // Reading the field once means all four views get the same handler even if it changes
        // during this pass.
        View.OnClickListener clickHandler = this.clickHandler;
        // Example: 0x2 from the constructor plus 0x1 from setClickHandler give 0x3, which is
        // non-zero when masked, so one pass wires all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only slots 10–13 receive the handler; the views in slots 1–9 are not wired here.
            this.mboundView10.setOnClickListener(clickHandler);
            this.mboundView11.setOnClickListener(clickHandler);
            this.mboundView12.setOnClickListener(clickHandler);
            this.mboundView13.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
