/*
 * Connects the views of the fragment_contact_group_create layout to typed fields and keeps the
 * rebind bookkeeping for a layout that binds no expressions. The public constructor has
 * mapBindings walk the inflated tree once into a 14-slot array. The private constructor then gives
 * slots 1 to 13 to the superclass as typed views. The only state is mDirtyFlags, guarded by the
 * lock on this: invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it
 * without touching any view.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * Implementation of FragmentContactGroupCreateBinding (layout fragment_contact_group_create),
 * written by tools/bindings.py in the shape the data-binding compiler gives: the views are mapped
 * by id.
 */
public class FragmentContactGroupCreateBindingImpl extends FragmentContactGroupCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings builds. Slot 0 is
        // reserved for the root, so these numbers run from 1 to 13 with no gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.search_edit, 2);
        sViewsWithIds.put(R.id.search_layout, 3);
        sViewsWithIds.put(R.id.cancel_text, 4);
        sViewsWithIds.put(R.id.confirm_text, 5);
        sViewsWithIds.put(R.id.avatar_image, 6);
        sViewsWithIds.put(R.id.arrow_image, 7);
        sViewsWithIds.put(R.id.add_image, 8);
        sViewsWithIds.put(R.id.group_layout, 9);
        sViewsWithIds.put(R.id.count_text, 10);
        sViewsWithIds.put(R.id.member_list, 11);
        sViewsWithIds.put(R.id.tip_text, 12);
        sViewsWithIds.put(R.id.footer_text, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentContactGroupCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is one slot for the root plus the 13 ids in sViewsWithIds. A smaller count
        // would leave no room for the highest indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentContactGroupCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, since nothing in this layout is observed.
        // Each cast must match the view class declared for that id, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (ImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag the layout left on the root. setRootTag below then attaches this
        // binding to the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full rebind. The constructor's call
                // lands after field initialisation, so it replaces the all-ones start value with
                // 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment invalidateAll runs until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so an invalidateAll that races with
            // this call is kept for the next pass. The copy is not read afterwards because nothing
            // is bound.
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
