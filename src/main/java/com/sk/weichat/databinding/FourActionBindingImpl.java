/*
 * Pushes one click listener onto four LinearLayout rows of a layout. Setting the listener records
 * a dirty bit and requests a rebind. The rebind later runs executeBindings, which reads and clears
 * the flags under the object lock and assigns the same listener to all four rows if the listener
 * bit or the invalidate bit is set. The constructor maps the five views found in the root, clears
 * their binding tags and invalidates once, so the first pass applies the listener.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FourActionBindingImpl extends WindowPlanCreateViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    /**
     * Bit 1 marks the listener as changed and bit 2 means invalidate everything; starting at -1
     * sets every bit, so hasPendingBindings reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FourActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-slot array: slot 0 is the root LinearLayout and slots 1 to 4
        // feed the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // The flags are read and cleared under this same lock in executeBindings, so a set that
        // races a rebind is either applied now or left pending for the next pass.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // The id notified here is the same id 2 that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // field
        View.OnClickListener clickListener = this.clickListener;
        // 数据绑定修改视图的接口

        // 3、设置监听
        if ((dirtyFlags & 3L) != 0) {
            // Mask 3 covers both the listener bit and the invalidate bit. After setClickListener
            // the flags are 1, and 1 & 3 = 1; after invalidateAll they are 2, and 2 & 3 = 2; so
            // either path reaches here. A null listener is applied too, leaving the rows without a
            // click handler.
            this.planLayout.setOnClickListener(clickListener);
            this.repeatLayout.setOnClickListener(clickListener);
            this.timeLayout.setOnClickListener(clickListener);
            this.saveLayout.setOnClickListener(clickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, which mask 3 in executeBindings still accepts, so the listener is
            // reapplied without being marked as changed.
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the value was not consumed.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private FourActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the markers mapBindings used to find these views so they do not stay behind as
        // the views' tags.
        this.rootLayout.setTag(null);
        this.planLayout.setTag(null);
        this.repeatLayout.setTag(null);
        this.timeLayout.setTag(null);
        this.saveLayout.setTag(null);
        setRootTag(root);
        // Runs last so the requested pass sees every field assigned.
        invalidateAll();
    }
}
