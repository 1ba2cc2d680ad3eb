/*
 * Binds a popup with five option rows and three divider lines to one click listener.
 * setClickListener, or setVariable with id 2, stores the listener, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the word under the
 * instance lock and, if either bit was set, installs the same listener on all five options. The
 * listener therefore has to tell the options apart by the clicked view.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class WindowTaskChangeViewBinding extends TaskDetailPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.line3, 8);
    }


    // views
    @NonNull

    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full invalidation. The -1 start value is
     * overwritten by invalidateAll before construction ends.
     */
    private long mDirtyFlags = -1L;


    public WindowTaskChangeViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WindowTaskChangeViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the dividers in slots 6 to 8 first, then
        // the option layouts from slot 5 down to 3, then slots 1 and 2.
        super(bindingComponent, root, 0, (View) bindings[6], (View) bindings[7], (View) bindings[8]
                , (LinearLayout) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root and the five options are given tag strings here rather than null, so each keeps
        // a tag after construction.
        this.rootLayout.setTag("layout/window_task_change_view_0");
        this.firstOption.setTag("binding_3");
        this.secondOption.setTag("binding_3");
        this.thirdOption.setTag("binding_3");
        this.fourthOption.setTag("binding_1");
        this.fifthOption.setTag("binding_2");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // ORing keeps a pending 0x2 until the next executeBindings.
            mDirtyFlags |= 1;

        }
        // Uses id 2, the same id setVariable accepts for the listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: a listener set after construction turns 0x2 into 0x3, so all five options
        // receive it. A null listener is passed straight through and removes any listener set
        // earlier.
        if ((dirtyFlags & 0x3L) != 0) {


            this.firstOption.setOnClickListener(clickListener);
            this.secondOption.setOnClickListener(clickListener);
            this.thirdOption.setOnClickListener(clickListener);
            this.fourthOption.setOnClickListener(clickListener);
            this.fifthOption.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
