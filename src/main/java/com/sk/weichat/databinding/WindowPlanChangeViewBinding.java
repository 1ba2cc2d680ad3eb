/*
 * Concrete binding for the plan change popup that sends one click listener to four LinearLayouts
 * held by PopupPlanDetailBinding. Because sViewsWithIds is null, mapBindings fills all five slots
 * from view tags. The constructor passes slots 4, 3, 1 and 2 to the parent and keeps slot 0 as the
 * root. setClickListener stores the listener, sets dirty flag 0 and requests a rebind;
 * executeBindings then takes and clears the flags under a lock and, if either flag is set, applies
 * the listener to all four layouts.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WindowPlanChangeViewBinding extends PopupPlanDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public WindowPlanChangeViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four layouts at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WindowPlanChangeViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.layoutFirst.setTag("binding_3");
        this.layoutFourth.setTag("binding_3");
        this.layoutSecond.setTag("binding_1");
        this.layoutThird.setTag("binding_3");
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag("layout/window_plan_change_view_0");
        setRootTag(root);
        // Leaves flag 1 set, so the first executeBindings applies the current listener, which is
        // null unless one has already been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only variable id 2, the click listener, is accepted; any other id returns false. A
            // value that is not a View.OnClickListener throws ClassCastException here.
            if (2 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // OR keeps any flag already pending, such as flag 1 from invalidateAll, so both
            // reasons survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 2 to observers before the rebind is scheduled.
        notifyPropertyChanged(2);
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
            // Copying and clearing inside the lock means a listener set during the pass raises
            // flag 0 again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 covers both flags: flags are 0x2 after construction and 0x1 after
        // setClickListener, and either gives a non-zero result that reapplies the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutFirst.setOnClickListener(clickListener);
            this.layoutSecond.setOnClickListener(clickListener);
            this.layoutThird.setOnClickListener(clickListener);
            this.layoutFourth.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
