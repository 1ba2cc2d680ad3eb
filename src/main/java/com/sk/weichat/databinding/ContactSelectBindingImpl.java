/*
 * Binds a contact selection layout with a status layout and a recycler view under a
 * LinearLayoutCompat root, and has no variables or expressions. Its dirty flags only record that a
 * first pass is pending. invalidateAll sets bit 0x1, and executeBindings clears it without
 * touching any view.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

public class ContactSelectBindingImpl extends ContactSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_layout, 1);
        sViewsWithIds.put(R.id.contact_select_rv, 2);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayoutCompat rootLayout;

    public ContactSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // Three slots: the root at 0 and the two views from the id table at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between a call to invalidateAll and the next executeBindings, since no other
        // method here sets the flags.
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
            dirtyFlags = 0x1L;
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
        return variableSet;
    }

    private ContactSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then hands the superclass the recycler view from slot 2 and
        // the status layout from slot 1, in that order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (StatusLayout) bindings[1]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root's tag once rootLayout holds it, then registers this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
