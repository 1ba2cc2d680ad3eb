/*
 * Locates the views of an eleven-slot layout, passes them to the HomeSettingActivityBinding base,
 * and attaches one optional click listener to headerLayout and bodyLayout. setClickListener, or
 * setVariable with id 2, sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and
 * clears both bits under the lock, then applies the listener to the two views if either was set.
 * No observable fields are registered.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public class TwoRowItemBinding extends HomeSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        // Slots 3 to 10 are located by view id; slots 0 to 2 are the root and the two views found
        // by binding tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.name1, 3);
        viewIds.put(R.id.content1, 4);
        viewIds.put(R.id.select1, 5);
        viewIds.put(R.id.line, 6);
        viewIds.put(R.id.name2, 7);
        viewIds.put(R.id.content2, 8);
        viewIds.put(R.id.select2, 9);
        viewIds.put(R.id.rv, 10);
    }
    @NonNull
    private final LinearLayoutCompat rootLayout;

    // 0x1: click listener set, 0x2: full rebind
    private long dirtyFlags = -1L;

    public TwoRowItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one more than the highest slot used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private TwoRowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts expect ConstraintLayouts in slots 1 and 2 and a LinearLayoutCompat in slot 0;
        // a layout whose views differ makes them throw ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (RecyclerView) bindings[10]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[9]
                );

        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the initial -1 flags to 0x2, so the first pass applies the current listener,
        // null if none was set.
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
        // other ids return false unchanged.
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
            // OR keeps a pending full-rebind bit; e.g. 0x2 | 0x1 = 0x3, handled in one pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registered with 0 observable fields, so no change ever reaches here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; views are touched outside it so a mid-pass setter
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Mask 0x3 covers the listener and full-rebind bits; e.g. 0x1 & 0x3 = 0x1, so both views
        // receive the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerLayout.setOnClickListener(clickListener);
            this.bodyLayout.setOnClickListener(clickListener);
        }
    }

}
