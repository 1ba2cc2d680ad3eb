/*
 * Wraps one inflated contact-group-create screen. The constructor looks up its title bar, input
 * field, avatar, four text views, search row and recycler list once by id and hands them to the
 * base binding as typed fields. No binding variables are declared, so the dirty flag only records
 * that a full rebind was asked for, and executeBindings clears it without writing to any view.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.sk.weichat.R;

/**
 * Implementation of MyContactGroupCreateActivityBinding (layout my_contact_group_create_activity),
 * written by tools/bindings.py in the shape the data-binding compiler gives: the views are mapped
 * by id.
 */
public class MyContactGroupCreateActivityBindingImpl extends MyContactGroupCreateActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The numbers must agree with the
        // casts passed to the base constructor, so adding a view means adding an id here and a
        // cast at the same index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_message, 7);
        sViewsWithIds.put(R.id.rl_search, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MyContactGroupCreateActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root layout and slots 1 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyContactGroupCreateActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding tracks no observable local fields.
        super(bindingComponent, root, 0
            , (TitleBar) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (RecyclerView) bindings[9]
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
                // Flag 0 is the only bit and stands for the whole layout; requestRebind then
                // schedules executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock so hasPendingBindings reports false
            // afterwards; there is nothing else to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
