/*
 * Binds the priority popup: five option TextViews go to the base, and one click-listener variable
 * is pushed onto the four TextViews held in mboundViews. setListener stores the listener, raises
 * bit 0 and asks for a rebind. invalidateAll raises bit 1. executeBindings attaches the listener
 * when either bit is set, so both a new listener and a full invalidate reach the views.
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
 * Implementation of TaskPriorityOptionBinding (layout popup_task_priority_option), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * listener goes to the four priorities.
 */
public class TaskPriorityOptionBindingImpl extends TaskPriorityOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 in the mapped array, in the order high, medium, low, none, cancel.
        sViewsWithIds.put(R.id.priority_high, 1);
        sViewsWithIds.put(R.id.priority_medium, 2);
        sViewsWithIds.put(R.id.priority_low, 3);
        sViewsWithIds.put(R.id.priority_none, 4);
        sViewsWithIds.put(R.id.priority_cancel, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Filled from slots 6 to 9 in the constructor, and walked in full by executeBindings.
     */
    @NonNull
    private final TextView[] mboundViews = new TextView[4];

    public TaskPriorityOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers the root at slot 0, the mapped ids at slots 1 to 5, and slots 6 to 9 read
        // into mboundViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TaskPriorityOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < 4; i++) {
            this.mboundViews[i] = (TextView) bindings[6 + i];
            this.mboundViews[i].setTag(null);
        }
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 on its own means rebind everything, and executeBindings tests it together
                // with bit 0.
                mDirtyFlags = 0x2L;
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
        // Only BR.listener is accepted, and any other id returns false. A value that is not an
        // OnClickListener fails the cast with a ClassCastException.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change, and requestRebind schedules
        // executeBindings, which consumes the flag just raised.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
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
        // This reads the newest listener after the flags are taken. A null listener removes click
        // handling from the options.
        View.OnClickListener listener = this.listener;
        // Mask 0x3 is bit 0 (listener set) plus bit 1 (invalidateAll). For example, after only
        // setListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so the loop runs.
        if ((dirtyFlags & 0x3L) != 0) {
            for (TextView option : this.mboundViews) {
                option.setOnClickListener(listener);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
