/*
 * Binds one click listener in a change-mobile layout: a listener given through setClickListener or
 * setVariable is put on the leading icon, the submit text and the trailing icon the next time the
 * binding executes. A long of dirty bits records what changed, with bit 0x1 for a new listener and
 * bit 0x2 for a full invalidation, and every access to it synchronizes on this. The public
 * constructor lets mapBindings collect six views. The private constructor hands them to the
 * superclass and schedules the first bind.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class ChangeMobilePasswordBindingImpl extends ChangeMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 4 and 5 of the bindings array hold the two edit texts found by id. Slots 0 to 3 hold
     * the root and the three views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.setting_change_mobile_password, 4);
        sViewsWithIds.put(R.id.setting_change_mobile_new, 5);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2
     * before any bind runs.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public ChangeMobilePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Sets only the listener bit. From 0 this gives 0x1, and 0x1 & 0x3 is non-zero, so
            // executeBindings reassigns the listener.
            dirtyFlags |= 0x1L;
        }
        // Uses id 3, the same id that setVariable maps to this listener.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A listener set while the views are being
        // updated then marks a new bit and is applied on the next pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers the listener bit and the invalidation bit, so a full rebind also
        // reassigns the listener, which is set as given even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leadingIcon.setOnClickListener(clickListener);
            this.submitText.setOnClickListener(clickListener);
            this.trailingIcon.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            // Any object passed with id 3 that is not an OnClickListener fails this cast with a
            // ClassCastException.
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ChangeMobilePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatEditText) bindings[5]
                , (TextView) bindings[3]
                , (AppCompatEditText) bindings[4]
                , (AppCompatImageView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags of the root and the three click targets once they are held in fields.
        this.rootLayout.setTag(null);
        this.leadingIcon.setTag(null);
        this.submitText.setTag(null);
        this.trailingIcon.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so the first pass applies whatever listener
        // is current.
        invalidateAll();
    }

}
