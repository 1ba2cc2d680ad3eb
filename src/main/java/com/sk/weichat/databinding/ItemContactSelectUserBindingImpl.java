/*
 * Binds a contact-selection row: a RelativeLayout root with a name TextView, a CheckBox and a
 * bottom line view. It holds one variable, the ContactsUser set through setContacts (variable id
 * 9), and executeBindings copies that user's name into the name text. setContacts marks bit 1
 * dirty and requests a rebind, while invalidateAll marks bit 2. executeBindings takes and clears
 * the flags under the lock, then updates the text when either bit is set.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;

public class ItemContactSelectUserBindingImpl extends ItemContactsSelectPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout itemLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the check box and bottom line are looked up by id; slot 1, the name text, has no
        // entry here and is found by mapBindings through its binding tag, which the constructor
        // then clears.
        sViewsWithIds.put(R.id.item_contact_select_user_check, 2);
        sViewsWithIds.put(R.id.item_select_bottom_line, 3);
    }

    public ItemContactSelectUserBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, (Object[]) ViewDataBinding.mapBindings(dataBindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ItemContactSelectUserBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                             Object[] bindings) {
        super(dataBindingComponent, root, 0, (CheckBox) bindings[2], (TextView) bindings[1], (View) bindings[3]);
        this.nameText.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything and bit 1 belongs to contacts, so mask 3 in
            // executeBindings covers both.
            dirtyFlags = 2L;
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
        if (9 == variableId) {
            setContacts((com.sk.weichat.emoa.data.entity.ContactsUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContacts(@Nullable com.sk.weichat.emoa.data.entity.ContactsUser Contacts) {
        this.mContacts = Contacts;
        // The lock guards dirtyFlags against executeBindings reading and clearing it on another
        // thread at the same moment.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies property listeners with id 9 before the rebind is scheduled.
        notifyPropertyChanged(9);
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
            // Flags are copied and reset inside the lock, so a change arriving during the view
            // update sets new bits and causes another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String contactsName = null;
        com.sk.weichat.emoa.data.entity.ContactsUser contacts = this.mContacts;

        // Example: after setContacts alone the flags are 1, and 1 & 3 = 1, so the name is read;
        // after invalidateAll alone 2 & 3 = 2, which is also nonzero.
        if ((dirtyFlags & 3L) != 0) {
            // A null contact leaves contactsName null, so the name view is set to empty text.
            if (contacts != null) {
                contactsName = contacts.getName();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, contactsName);
        }
    }
}
