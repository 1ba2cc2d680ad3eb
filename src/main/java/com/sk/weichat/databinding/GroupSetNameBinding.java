/*
 * Maps a group-name layout onto ContactGroupSetNameFragmentBinding: an edit field at slot 1 and a
 * button text view at slot 2, under a LinearLayout root at slot 0. The layout has no variables, so
 * the binding cycle only sets and clears one dirty bit.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class GroupSetNameBinding extends ContactGroupSetNameFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contact_group_set_name_edit, 1);
        sViewsWithIds.put(R.id.contact_group_set_name_btn, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public GroupSetNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GroupSetNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the button first and the edit field second, hence slot 2 before slot 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (EditText) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Starts with dirty bit 1 so the first pass runs once; executeBindings then drops the
        // flags to 0.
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change event never marks this binding dirty.
        return false;
    }
}
