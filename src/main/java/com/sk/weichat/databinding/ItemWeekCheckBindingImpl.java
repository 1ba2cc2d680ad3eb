/*
 * Binds a repeat-week item: a ConstraintLayout root with a week text and a check image. It holds
 * two variables, the RepeatWeekItem set by setPlan (id 1) and a click listener set by
 * setClickListener (id 2), and each setter marks its own dirty bit and requests a rebind.
 * executeBindings takes and clears the flags under the lock. It then puts the item's text into the
 * week text and attaches the listener to it, each only when its own bit or the invalidate-all bit
 * is set.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;

public class ItemWeekCheckBindingImpl extends RepeatWeekItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the check image is mapped by id; the week text in slot 1 is located by its binding
        // tag, which the constructor clears after mapping.
        sViewsWithIds.put(R.id.week_check, 2);
    }

    public ItemWeekCheckBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, (Object[]) ViewDataBinding.mapBindings(dataBindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ItemWeekCheckBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                     Object[] bindings) {
        super(dataBindingComponent, root, 0, (AppCompatTextView) bindings[1],
                (AppCompatImageView) bindings[2]);
        this.weekText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is invalidate-all, bit 1 the plan and bit 2 the listener; masks 5 and 6 in
            // executeBindings each include bit 4, so a full invalidation refreshes both.
            mDirtyFlags = 4L;
        }
        requestRebind();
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
        if (1 == variableId) {
            setPlan((com.sk.weichat.emoa.ui.main.plan.RepeatWeekItem) variable);
        } else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlan(@Nullable com.sk.weichat.emoa.ui.main.plan.RepeatWeekItem Item) {
        // The item is kept in the mPlan field, which executeBindings reads back.
        this.mPlan = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Example: calling only setClickListener leaves the flags at 2; in executeBindings 2 &
            // 6 = 2 reattaches the listener, while 2 & 5 = 0 leaves the text unchanged.
            mDirtyFlags |= 2L;
        }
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
        synchronized (this) {
            // Copying then zeroing the flags inside the lock means a setter running during the
            // view update sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sk.weichat.emoa.ui.main.plan.RepeatWeekItem item = this.mPlan;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String itemText = null;

        if ((dirtyFlags & 5L) != 0) {
            // A null item gives null text, which clears the week text.
            if (item != null) {
                itemText = item.getText();
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            // A null listener removes the click handler from the week text.
            this.weekText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.weekText, itemText);
        }
    }
}
