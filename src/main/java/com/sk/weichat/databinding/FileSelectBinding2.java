/*
 * Concrete binding for FileSelectFragmentBinding with one variable, a click listener, which it
 * wires to the button and to contentView. setVariable or setClickListener stores the listener,
 * sets dirty bit 0 and requests a rebind. invalidateAll sets bit 1 instead. executeBindings copies
 * and clears the flags under the lock, then applies the listener outside the lock whenever either
 * bit was set. The tab layout, NestedViewPager, DataLoadView and the other views come from a
 * nine-slot array filled by id or tag.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.DataLoadView;

import ren.solid.library.view.NestedViewPager;

public class FileSelectBinding2 extends FileSelectFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 come from ids. Slots 0 (root RelativeLayout), 1 (inner LinearLayout) and 2
        // (button) have no id entry and are found by their tags, which the constructor then
        // clears.
        sViewsWithIds.put(R.id.search_module_layout, 3);
        sViewsWithIds.put(R.id.load, 4);
        sViewsWithIds.put(R.id.file_select_tab, 5);
        sViewsWithIds.put(R.id.file_select_vp, 6);
        sViewsWithIds.put(R.id.relativeLayout, 7);
        sViewsWithIds.put(R.id.muc_file_select_tv, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FileSelectBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9
            , sIncludes, sViewsWithIds));
    }

    private FileSelectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (TabLayout) bindings[5]
            , (NestedViewPager) bindings[6], (DataLoadView) bindings[4]
            , (Button) bindings[2], (TextView) bindings[8], (RelativeLayout) bindings[7]
            , (View) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (2L) means invalidate all. Assigning it can drop a pending bit 0, which is
            // harmless because executeBindings tests both bits with one mask.
            mDirtyFlags = 2L;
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
        // Id 2 is the click-listener variable. A value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers under the same id 2 that setVariable accepts, then schedules a rebind
        // that will see bit 0.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 covers bit 0 (listener set) and bit 1 (invalidate all). For flags 1 or 2, the
        // result is nonzero, so both views receive the current listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickListener);
            this.contentView.setOnClickListener(clickListener);
        }
    }
}
