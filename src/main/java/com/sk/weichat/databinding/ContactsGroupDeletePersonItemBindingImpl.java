/*
 * Maps the views of a group member row for deletion and binds one variable, contactsUser, to the
 * row's name. The public constructor collects nine slots: the root LinearLayout at 0 and eight
 * id'd views at 1 to 8. The private constructor casts the eight views for the base class.
 * setContactsUser, or setVariable with BR.contactsUser, stores the user, sets flag 0x1 and
 * requests a rebind. executeBindings then writes the user's name into nameText. invalidateAll uses
 * flag 0x2, so a new row binds once even if no user is ever set.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.BR;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsUser;

/**
 * Implementation of ContactsGroupDeletePersonItemBinding (layout
 * item_contacts_group_delete_person), written by tools/bindings.py in the shape the data-binding
 * compiler gives: the views are mapped by id; the variables are stored and bound to no view.
 */
public class ContactsGroupDeletePersonItemBindingImpl extends ContactsGroupDeletePersonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot in the bindings array, and slot 0 belongs to the root.
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.select_check_box, 4);
        sViewsWithIds.put(R.id.desc_text, 5);
        sViewsWithIds.put(R.id.item_layout, 6);
        sViewsWithIds.put(R.id.tag_text, 7);
        sViewsWithIds.put(R.id.sub_text, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ContactsGroupDeletePersonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactsGroupDeletePersonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (CheckBox) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once the root is kept in mboundView0.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag. Setting it alone drops a pending 0x1, but
                // the mask 0x3 in executeBindings still rebinds the name.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either bit is set, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.contactsUser is accepted. Any other id returns false so that the caller knows
        // the variable was not set. A value of another type makes the cast throw
        // ClassCastException.
        if (BR.contactsUser == variableId) {
            setContactsUser((ContactsUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactsUser(@Nullable ContactsUser ContactsUser) {
        // Stores the user first, so that the next pass reads the new value.
        this.contactsUser = ContactsUser;
        synchronized(this) {
            // Ors in bit 0x1 rather than replacing the flags, so a pending invalidate-all bit is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding for contactsUser.
        notifyPropertyChanged(BR.contactsUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock. A setContactsUser call that races this
            // read sets 0x1 again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactsUser user = contactsUser;
        // For example, a new row (flags 0x2) given user u before the first frame has flags 0x3,
        // and the pass sets nameText to u.getName(). A later setContactsUser(null) sets 0x1, and
        // the pass sets the text to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nameText.setText(user != null ? user.getName() : null);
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
