/*
 * Concrete binding for the contact list screen: it finds its views once and hands them to
 * UserContactsActivityBinding. The constructor fills a ten-slot array through mapBindings using
 * the id table in sViewsWithIds. It then casts each slot to the view type the parent expects,
 * clears the tags and requests the first rebind. The layout has no variables or observed fields,
 * so the dirty flag only tracks whether that first pass has run, and executeBindings just resets
 * it.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;

public class ContactOrgListBinding extends UserContactsActivityBinding    {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to array slots: ids fill slots 2 to 9, while slots 0 and 1 have no entry
        // here and are filled from their view tags instead.
        sViewsWithIds.put(R.id.search_module_layout, 2);
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.status_layout, 4);
        sViewsWithIds.put(R.id.ln_department_tv, 5);
        sViewsWithIds.put(R.id.contact_user_list, 6);
        sViewsWithIds.put(R.id.contact_user_list_line, 7);
        sViewsWithIds.put(R.id.contact_org_list, 8);
        sViewsWithIds.put(R.id.contact_user_num, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ContactOrgListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers slots 0 to 9, so it must exceed the largest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContactOrgListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent's argument order; for example, slot 8 goes first and
        // slot 6 second. A slot whose view has another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (com.sk.weichat.emoa.widget.StatusLayout) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.layoutDepartment.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the only dirty flag, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because flag 0 is the only flag this
                // binding tracks.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is bound; clearing the flags under the same lock that invalidateAll uses is the
        // whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
