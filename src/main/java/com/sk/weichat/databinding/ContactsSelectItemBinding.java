/*
 * Binds a multi-select contact row with a LinearLayout root. Its eight child views (card, icon
 * image and name, info layout, two text views, check box and bottom line) are all found by id and
 * passed to the superclass. There are no binding variables, so a dirty flag is the only state. The
 * constructor's invalidateAll sets that flag and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class ContactsSelectItemBinding extends ItemContactsSelectMultiPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slots 1 to 8 are mapped by id and slot 0 is the root, which gives mapBindings nine slots
        // in total.
        viewIdMap.put(R.id.item_contacts_select_card, 1);
        viewIdMap.put(R.id.item_select_icon_name, 2);
        viewIdMap.put(R.id.item_select_icon_iv, 3);
        viewIdMap.put(R.id.item_select_person_info_layout, 4);
        viewIdMap.put(R.id.item_select_contact_name, 5);
        viewIdMap.put(R.id.item_select_contact_org, 6);
        viewIdMap.put(R.id.item_contact_select_user_check, 7);
        viewIdMap.put(R.id.item_bottom_line, 8);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // runtime
    private long dirtyFlags = -1;

    public ContactsSelectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ContactsSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments do not follow slot order. For example, the bottom line (slot 8)
        // is passed first and the card (slot 1) third, so each cast must stay paired with its slot
        // and with the view's class in the layout.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[8]
                , (android.widget.CheckBox) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after the root is taken from slot 0, and setRootTag then
        // records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than OR-ed because invalidateAll marks everything.
            // hasPendingBindings stays true until executeBindings resets the flag to 0.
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
