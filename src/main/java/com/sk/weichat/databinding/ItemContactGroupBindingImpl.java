/*
 * Binds a row's root LinearLayout and six id-bearing views, then shows a ContactsGroup's name and
 * the value of getLinkmanGroupsNum as text. Two dirty bits are used: 0x1L is raised by
 * setContactsGroup and 0x2L by invalidateAll. executeBindings rewrites both texts when either bit
 * is set. The setter notifies BR.contactsGroup observers and requests a rebind, which later runs
 * executeBindings on the flags collected by then.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.sk.weichat.emoa.data.entity.ContactsGroup;

/**
 * Implementation of ItemContactGroupBinding (layout item_contact_group), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * variables are stored and bound to no view.
 */
public class ItemContactGroupBindingImpl extends ItemContactGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the root at slot 0, so mapBindings is told to fill 7 entries.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.count_text, 5);
        sViewsWithIds.put(R.id.sub_text, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemContactGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemContactGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match that slot's view in the layout, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be retrieved later from its root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2L, distinct from the setter's 0x1L. Both bits fall inside the 0x3L
                // mask, so a full invalidation still rewrites the texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (BR.contactsGroup == variableId) {
            setContactsGroup((ContactsGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactsGroup(@Nullable ContactsGroup ContactsGroup) {
        this.contactsGroup = ContactsGroup;
        synchronized(this) {
            // ORed in, so an earlier pending 0x2L from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactsGroup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and zeroed under the lock, so bits raised later trigger a fresh pass instead
            // of being wiped.
            mDirtyFlags = 0;
        }
        ContactsGroup group = contactsGroup;
        String name = null;
        String count = null;
        // Example: after invalidateAll the flags are 0x2L, and 0x2L & 0x3L = 0x2L, which is
        // nonzero. After only the setter the flags are 0x1L, also nonzero. With no bits set, the
        // texts are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null group leaves name and count null, so both TextViews are cleared rather than
            // keeping a previous row's text.
            if (group != null) {
                name = group.getName();
                // String.valueOf turns the number into its decimal text; for example, 12 becomes
                // "12".
                count = String.valueOf(group.getLinkmanGroupsNum());
            }
            this.nameText.setText(name);
            this.countText.setText(count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactsGroup
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
