/*
 * Binds the popup_plan_edit_option layout and applies one click listener to it. The constructor
 * maps the root and three TextViews, then invalidateAll sets flag 0x2 and schedules a rebind.
 * setClickListener stores the listener in mClickListener, ORs in flag 0x1, notifies observers of
 * BR.clickListener and schedules another rebind. executeBindings takes the flags, and if either
 * bit is set it gives the stored listener to the base-class views contentView and cancelView.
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
 * Implementation of PopupPlanEditOptionBinding (layout popup_plan_edit_option), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * click listener goes to the two choices: this occurrence (plan_edit_current) and the series
 * (plan_edit_continue).
 */
public class PopupPlanEditOptionBindingImpl extends PopupPlanEditOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.plan_edit_current, 2);
        // title_view, plan_edit_current and plan_edit_continue go to slots 1–3, in constructor
        // order.
        sViewsWithIds.put(R.id.plan_edit_continue, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PopupPlanEditOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three TextViews listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupPlanEditOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a lookup by the root view return this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the bit meaning everything must be rebound; a pending 0x1 is lost,
                // but the 0x3 test in executeBindings still applies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports whether a pass is still scheduled and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is known; any other id returns false and leaves the binding
        // unchanged.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps any pending 0x2, so a listener set straight after construction gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.clickListener hear about the change at once, while the views receive it
        // only at the next bind.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero under the lock, and the view work runs outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: 0x2 after construction and 0x1 from setClickListener give 0x3, which is
        // non-zero when masked with 0x3, so one pass sets both listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener, which can tell them apart only by the View it
            // receives.
            this.contentView.setOnClickListener(mClickListener);
            this.cancelView.setOnClickListener(mClickListener);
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
