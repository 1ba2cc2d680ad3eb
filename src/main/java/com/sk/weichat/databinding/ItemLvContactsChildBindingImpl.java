/*
 * Binds one contact row. The constructor collects the root and five child views by id, marks the
 * row for a first pass and requests a rebind. setContactsUser stores the user and sets bit 0x1,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock and
 * rewrites the text when either one is set. Only status_text is written in this class; the
 * indicator, head view, name and dept views are not touched here.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.BR;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.view.HeadView;

/**
 * Implementation of ItemLvContactsChildBinding (layout item_lv_contacts_child), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * person's name is bound to status_text.
 */
public class ItemLvContactsChildBindingImpl extends ItemLvContactsChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows these puts: indicator is slot 1 and status_text is slot 5, with slot
        // 0 kept for the root.
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.dept_text, 4);
        sViewsWithIds.put(R.id.status_text, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLvContactsChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLvContactsChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (HeadView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate bit, kept apart from the setter's bit 0x1.
                // executeBindings tests the mask 0x3, so either bit is enough.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards every write of the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only contactsUser is accepted; any other id returns false.
        if (BR.contactsUser == variableId) {
            setContactsUser((ContactsUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactsUser(@Nullable ContactsUser ContactsUser) {
        this.contactsUser = ContactsUser;
        synchronized(this) {
            // ORed so a pending invalidate bit 0x2 survives alongside the setter's bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactsUser);
        // The rebind is only scheduled here, so several setter calls before the next frame can
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never dirty this row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one step under the lock, so a bit set afterwards waits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactsUser contactsUser = this.contactsUser;
        // Starts as null, so a missing user clears the text instead of leaving an old name.
        String name = null;
        // Example: invalidateAll followed by setContactsUser leaves 0x3. The AND with 0x3 is
        // nonzero, and one pass writes the name.
        if ((dirtyFlags & 0x3L) != 0) {
            if (contactsUser != null) {
                // getName may itself return null. TextView treats null text as empty.
                name = contactsUser.getName();
            }
            // the person's name; name_text shows the org and position the adapters set
            this.statusText.setText(name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactsUser
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
