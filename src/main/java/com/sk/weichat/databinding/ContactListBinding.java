/*
 * Concrete binding for the contact user list layout. It fills FragmentContactUserListBinding's two
 * lists, divider line, header, count text, department row, search module and StatusLayout from a
 * nine-slot array. Slots 2 to 8 come from view ids, while slots 0 and 1 have no id entry and are
 * located by tag; the root is slot 0. With no variables or observed fields, binding work reduces
 * to resetting the dirty flag after construction or invalidateAll.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

public class ContactListBinding extends FragmentContactUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 2 through 8. The super call below reads them out of index order (7, 5,
        // 6, 1, 8, 4, 2, 3) to match the superclass parameter order, so a wrong index passes a
        // view to the wrong field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_module_layout, 2);
        sViewsWithIds.put(R.id.status_layout, 3);
        sViewsWithIds.put(R.id.ln_department_tv, 4);
        sViewsWithIds.put(R.id.contact_user_list, 5);
        sViewsWithIds.put(R.id.contact_user_list_line, 6);
        sViewsWithIds.put(R.id.contact_org_list, 7);
        sViewsWithIds.put(R.id.contact_user_num, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ContactListBinding(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 9 must exceed the highest slot index used, 8. mapBindings fills the array by walking the
        // view tree under root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
            sIncludes, sViewsWithIds));
    }

    private ContactListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5], (View) bindings[6]
            , (LinearLayout) bindings[1], (TextView) bindings[8]
            , (LinearLayout) bindings[4], (View) bindings[2]
            , (StatusLayout) bindings[3]
        );
        // headerLayout's tag is reset to null like the root's, so no layout tag stays on that
        // view.
        this.headerLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
        // Returns true for any id without storing it, since this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never requests
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
