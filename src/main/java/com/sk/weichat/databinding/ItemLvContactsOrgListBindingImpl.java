/*
 * Binds one organisation row. The constructor collects the root, a logo image, name and count
 * texts and a card by id, then requests a first pass. setContactsOrg stores the org and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock
 * and rewrites name and count whenever either one is set. A null org blanks both texts; the logo
 * and card are not touched here.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.BR;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsOrg;

/**
 * Implementation of ItemLvContactsOrgListBinding (layout item_lv_contacts_org_list), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * variables are bound as the data-binding compiler does: the org's name and head count.
 */
public class ItemLvContactsOrgListBindingImpl extends ItemLvContactsOrgListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows these puts: logo_image is slot 1 and org_card slot 4, even though the
        // card is declared after the texts. Slot 0 is the root.
        sViewsWithIds.put(R.id.logo_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.count_text, 3);
        sViewsWithIds.put(R.id.org_card, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLvContactsOrgListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLvContactsOrgListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (CardView) bindings[4]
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
                // Bit 0x2 is kept for invalidation, apart from the setter's bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with the setter and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only contactsOrg is accepted; any other id returns false.
        if (BR.contactsOrg == variableId) {
            setContactsOrg((ContactsOrg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactsOrg(@Nullable ContactsOrg ContactsOrg) {
        this.contactsOrg = ContactsOrg;
        synchronized(this) {
            // ORed so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactsOrg);
        // Listeners are told first; requestRebind then schedules the pass instead of running it at
        // once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no field change dirties the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so a setter call after this gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both bits. For example, flags 0x2 from the first invalidateAll alone
        // still run this block, and with no org set yet it clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            ContactsOrg org = this.contactsOrg;
            this.nameText.setText(org == null ? null : org.getName());
            // Concatenation turns the head count into text and appends a fixed suffix. The ternary
            // keeps a null org from being dereferenced.
            this.countText.setText(org == null ? null : org.getPersonNum() + "人");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactsOrg
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
