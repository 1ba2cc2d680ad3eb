/*
 * Binds a search result row to a ContactsOrg. The org's name goes to the title and content text
 * views, and its full name goes to the count text view; two of these three go through custom
 * BindingAdapters. setOrg, or setVariable with id 7, stores the org, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes a copy of the bits
 * and clears them under the lock, then reads the org and writes to the views when either bit was
 * set.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsOrg;

public class ContactSearchOrgItemBinding extends ItemSearchContactsOrgListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Only the card and the image are mapped by id, at slots 4 and 5. Slots 1 to 3 hold the
        // three TextViews passed to the superclass, and slot 0 holds the root.
        viewIdMap.put(R.id.item_contact_search_org_card, 4);
        viewIdMap.put(R.id.item_contact_search_org_iv, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // runtime
    private long dirtyFlags = -1;

    public ContactSearchOrgItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Six slots: slot 0 for the root and slots 1 to 5 for the views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ContactSearchOrgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // The tags of the three text views that executeBindings writes are cleared here, and the
        // root's tag is cleared below.
        this.mCountText.setTag(null);
        this.mContentText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTitleText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit and is kept apart from 0x1, which setOrg sets, so the
            // 0x3 mask in executeBindings catches both. As a result, a new binding runs one pass
            // with null values even before any org is set.
            dirtyFlags = 0x2L;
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
        // 7 is the binding variable id of the organisation
        if (7 == variableId) {
            setOrg((ContactsOrg) variable);
        } else {
            // Any other id returns false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrg(@Nullable ContactsOrg ContactsOrg) {
        this.mOrg = ContactsOrg;
        synchronized (this) {
            // OR-ing keeps any bit that is already pending, such as 0x2 from the constructor's
            // invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // The flags are copied and then cleared under the lock. A setOrg that runs after this
            // point sets its bit again, so its change is bound on a later pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxContactsOrgOrgFullName = null;
        java.lang.String contactsOrgName = null;
        com.sk.weichat.emoa.data.entity.ContactsOrg contactsOrg = mOrg;

        // With a null org, both strings stay null and are still passed to the views, so the
        // previous org's text is replaced. Example: setOrg(org) gives flags 0x1, and 0x1 & 0x3 is
        // nonzero, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // read contactsOrg.orgFullName
            androidxDatabindingViewDataBindingSafeUnboxContactsOrgOrgFullName = ((contactsOrg != null) ? contactsOrg.getOrgFullName() : null);
            // read contactsOrg.name
            contactsOrgName = ((contactsOrg != null) ? contactsOrg.getName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The org name is used twice: setGroupName receives it for mContentText, and
            // mTitleText gets it as plain text.
            com.sk.weichat.app.common.BindingAdapters.setGroupName(this.mContentText, contactsOrgName);
            com.sk.weichat.app.common.BindingAdapters.setCompanyName(this.mCountText, androidxDatabindingViewDataBindingSafeUnboxContactsOrgOrgFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, contactsOrgName);
        }
    }
}
