/*
 * Shows one ContactPublicTel item's name and telephone in two text views. setContactPublicTel, or
 * setVariable with id 8, stores the item, sets dirty bit 0x1, notifies property 8 and schedules a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the
 * lock. If either bit is set, it copies both strings into the views.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.emoa.data.entity.ContactPublicTel;

public class ContactPublicTelBinding extends ContactPublicTelItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewIds = null;
    }

    public ContactPublicTelBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // Three slots: the root layout is in slot 0 and the two text views are in slots 1 and 2.
        // All are found by their binding tags, because no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewIds));
    }

    private ContactPublicTelBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setContactPublicTel(
            @Nullable ContactPublicTel contactPublicTel) {
        this.contactPublicTel = contactPublicTel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String name = null;
        synchronized (this) {
            // The flags are copied and zeroed inside one lock. A setter call that arrives during
            // this pass therefore sets a fresh bit and triggers another rebind instead of being
            // absorbed here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactPublicTel contactPublicTel = this.contactPublicTel;
        String telephone = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, so the views get null text rather than keeping
            // the previous item's values.
            if (contactPublicTel != null) {
                name = contactPublicTel.getName();
                telephone = contactPublicTel.getTelephone();
            }
        }
        // Mask 0x3 covers both the setter bit and the invalidateAll bit. For example, flags of 0x2
        // right after construction still fill the views from whatever item is set, or with null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.numberText, telephone);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this variable does not belong to this
        // layout.
        if (8 == variableId) {
            setContactPublicTel((ContactPublicTel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
