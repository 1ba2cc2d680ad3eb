/*
 * Binds a contact detail row that has a RelativeLayout root and two text views found by id. It
 * declares no binding variables, so its bind cycle only sets and clears a dirty flag. The public
 * constructor resolves the views into a three-slot array, passes slots 1 and 2 to the superclass
 * and keeps slot 0 as the root. It then calls invalidateAll to queue one bind pass, and
 * executeBindings later clears the flag that hasPendingBindings reports.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class ContactDetailItemBinding extends ItemPersonSettingJobBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Each view id maps to its slot in the bindings array. Slot numbers must stay below the
        // size 3 given to mapBindings, and slot 0 is kept for the root.
        viewIdMap.put(R.id.item_contact_detail_tv, 1);
        viewIdMap.put(R.id.item_contact_detail_job_tv, 2);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // runtime
    private long dirtyFlags = -1;

    public ContactDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ContactDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once the root has been taken from slot 0, so that setRootTag
        // can then record this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this layout uses. Any nonzero value makes
            // hasPendingBindings return true until executeBindings resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
