/*
 * Maps a contact-picker layout onto ContactSelectUserFragmentBinding, including a nested binding
 * for the search-edit layout inside the view at slot 1. That nested binding is the one observed
 * local field: when it reports a change, onChangeSearchEdit sets dirty bit 0x1, while bit 0x2
 * stands for a full invalidation. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each also reach the nested binding, so the two stay in step.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public class ContactSelectUserBinding extends ContactSelectUserFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(13);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Registers module_search_edit_layout as an include inside slot 1 (contactLayout); its
        // binding is stored at slot 4 of the 13-slot array.
        sIncludes.setIncludes(
                1, new String[]{"module_search_edit_layout"}, new int[]{4}, new int[]{R.layout.module_search_edit_layout});

        // Slots 3 and 5 to 12 are found by view id; slots 0 to 2 are the containers this class
        // keeps, and slot 4 is the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_select_user_no_result, 3);
        sViewsWithIds.put(R.id.select_all_layout, 5);
        sViewsWithIds.put(R.id.item_contact_select_user_select_all, 6);
        sViewsWithIds.put(R.id.item_contact_select_user_select_all_cancel, 7);
        sViewsWithIds.put(R.id.ln_department_tv, 8);
        sViewsWithIds.put(R.id.contact_select_user_user_list, 9);
        sViewsWithIds.put(R.id.contact_user_list_line, 10);
        sViewsWithIds.put(R.id.contact_select_user_org_list, 11);
        sViewsWithIds.put(R.id.contact_select_user_btn, 12);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contactLayout;
    @NonNull
    private final RelativeLayout contentLayout;
    private long mDirtyFlags = -1L;

    public ContactSelectUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ContactSelectUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, namely the included search binding, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[12]
                , (View) bindings[3]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[9]
                , (View) bindings[10]
                , (CheckBox) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (ModuleSearchEditLayoutBinding) bindings[4]
                , (RelativeLayout) bindings[5]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contactLayout = (LinearLayout) bindings[1];
        this.contactLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The nested binding is invalidated as well, so its own views are rebound in the same
        // pass.
        searchModule.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the nested binding's pending work after this binding's flags are cleared; this
        // class applies no view values of its own.
        executeBindingsOn(searchModule);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, even when this binding's own flags are 0.
        if (searchModule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchModule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchEdit((ModuleSearchEditLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchEdit(ModuleSearchEditLayoutBinding searchEdit, int fieldId) {
        // Field id 0 covers any change to the nested binding: it sets bit 0x1, and returning true
        // asks for a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
