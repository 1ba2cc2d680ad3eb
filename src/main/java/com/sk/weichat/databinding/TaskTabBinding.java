/*
 * Binds the task-tab screen: a tab layout with three tab items, two images, a bottom layout and an
 * included refresh layout. The refresh layout's RefreshLayoutBinding is passed to TaskBinding. One
 * click listener, set through setOnClickListener or setVariable id 2, is attached to the left
 * image, the right image and the bottom layout. Dirty bits are 0x1 when the included binding
 * reports a change, 0x2 for a new listener and 0x4 for invalidateAll. Pending checks, invalidation
 * and the lifecycle owner are passed on to the included binding, and every pass ends by running
 * the included binding's work.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;

public class TaskTabBinding extends TaskBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    @NonNull
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Twelve slots in total. The root in slot 0 holds the refresh_layout include, and its
        // binding goes to slot 5. Slots 1 to 3 are reached by tag rather than by id, and their
        // tags are cleared in the constructor.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"refresh_layout"}, new int[]{5},
                new int[]{R.layout.refresh_layout});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.no_result_module_layout, 4);
        sViewIds.put(R.id.task_tab_layout, 6);
        sViewIds.put(R.id.contact_group_radioGroup, 7);
        sViewIds.put(R.id.task_my_handle, 8);
        sViewIds.put(R.id.task_my_start, 9);
        sViewIds.put(R.id.task_my_participate, 10);
        sViewIds.put(R.id.task_tab_bottom_line, 11);
    }

    public TaskTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewIds));
    }

    private TaskTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sets up one observed local field, id 0, for the included binding. onFieldChange
        // hands changes on it to onChangeViewModel.
        super(bindingComponent, root, 1
                , (TabLayout) bindings[7]
                , (View) bindings[4]
                , (RefreshLayoutBinding) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (TabItem) bindings[8]
                , (TabItem) bindings[10]
                , (TabItem) bindings[9]
                , (LinearLayout) bindings[1]
                , (View) bindings[11]
                , (LinearLayout) bindings[6]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.bottomLayout.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only inside the refresh layout still makes this report true.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the include too means the next pass rebinds both layouts.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    // Marks this binding dirty when the whole included layout binding changes.
    private boolean onChangeViewModel(RefreshLayoutBinding RefreshLayoutBinding,
                                      int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;

        // Mask 0x6 leaves out bit 0x1. A change reported only by the included binding (flags 0x1)
        // keeps the listeners as they are, and only the included binding's work below runs. Flags
        // of 0x2 or 0x4 attach the current listener to all three views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.leftImage.setOnClickListener(onClickListener);
            this.rightImage.setOnClickListener(onClickListener);
            this.bottomLayout.setOnClickListener(onClickListener);
        }
        // This runs on every pass whatever the flags, so the include is flushed even when no bit
        // of this binding was set.
        executeBindingsOn(includedBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RefreshLayoutBinding) object, fieldId);

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 is the same id that setVariable accepts for this listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
