/*
 * Binds one contact list row, whose title text comes from a ContactsCompany's name. The
 * constructor maps the row's views and hands them to the parent binding. setContacts, or
 * setVariable with id 4, stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the dirty word under the
 * instance lock, and writes the title only when either bit was set.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsCompany;

public class ContactItemBinding extends ContactsListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_contact_iv, 2);
        sViewsWithIds.put(R.id.item_divider_line_short, 3);
        sViewsWithIds.put(R.id.item_divider_line_long, 4);
        sViewsWithIds.put(R.id.item_contact_recycle, 5);
        sViewsWithIds.put(R.id.item_foot_line, 6);
    }


    // views
    @NonNull

    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 means contacts changed and bit 0x2 means everything must be redone. The -1 start
     * value is overwritten by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;


    public ContactItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: the root, the title and the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each cast must match
        // the view mapped to that slot. Here slot 4, the long divider, is passed before slot 3,
        // the short one, and a wrong cast throws ClassCastException at inflation.
        super(bindingComponent, root, 0, (TextView) bindings[1], (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[5], (View) bindings[4], (View) bindings[3], (View) bindings[6]);
        this.title.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the tags of the title and root happens after mapping has used them; setRootTag
        // then associates this binding with the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContacts(@Nullable ContactsCompany contacts) {
        this.contacts = contacts;
        synchronized (this) {
            // The flag is ORed in, not assigned, so a pending 0x2 from invalidateAll is kept until
            // the next executeBindings.
            mDirtyFlags |= 1;

        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sk.weichat.emoa.data.entity.ContactsCompany contacts = this.contacts;

        java.lang.String userName3 = null;
        // Example: after construction the word is 0x2, and setContacts ORs in 1 to give 0x3. The
        // snapshot is nonzero under this mask, so the title is written. A null contacts leaves
        // userName3 null, so the title is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (contacts != null) {
                // read contacts.name
                userName3 = contacts.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, userName3);
        }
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
        // The 0 passed to the parent constructor means no observable fields are watched, so no
        // field change triggers a rebind.
        return false;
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
        if (4 == variableId) {
            setContacts((com.sk.weichat.emoa.data.entity.ContactsCompany) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
