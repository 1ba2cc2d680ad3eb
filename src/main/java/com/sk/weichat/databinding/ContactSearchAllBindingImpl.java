/*
 * Maps the views of the contact search "all results" layout into a binding, and runs an empty
 * dirty-flag cycle. The public constructor collects fourteen views with mapBindings: the root
 * LinearLayout at slot 0 and thirteen id'd views at slots 1 to 13. The private constructor casts
 * slots 1 to 13 in index order and passes them to ContactSearchAllBinding, tags the root, and
 * calls invalidateAll. The layout has no variables and no observable fields. invalidateAll arms a
 * single bit and schedules a pass, hasPendingBindings reports that bit, and executeBindings clears
 * it without writing to any view.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * Implementation of ContactSearchAllBinding (layout fragment_contact_search_all), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id.
 */
public class ContactSearchAllBindingImpl extends ContactSearchAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings has no included bindings to resolve.
        sIncludes = null;
        // Each id maps to its slot in the bindings array. The values must match the casts in the
        // private constructor, for example R.id.org_list at slot 4 becomes a RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.results_container, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.org_header, 3);
        sViewsWithIds.put(R.id.org_list, 4);
        sViewsWithIds.put(R.id.org_more, 5);
        sViewsWithIds.put(R.id.user_header, 6);
        sViewsWithIds.put(R.id.user_list, 7);
        sViewsWithIds.put(R.id.user_more, 8);
        sViewsWithIds.put(R.id.group_header, 9);
        sViewsWithIds.put(R.id.group_list, 10);
        sViewsWithIds.put(R.id.group_more, 11);
        sViewsWithIds.put(R.id.public_tel_list, 12);
        sViewsWithIds.put(R.id.public_tel_more, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ContactSearchAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 14 covers slot 0 for the root plus slots 1 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContactSearchAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (RecyclerView) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (RecyclerView) bindings[10]
            , (View) bindings[11]
            , (RecyclerView) bindings[12]
            , (View) bindings[13]
            );
        // Slot 0 holds the layout's root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag now that the root is held in a field.
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on the root, so the binding can later be looked up from
        // that view, for example with DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with bit 0x1, the invalidate-all bit in the mapping below.
                // Because the constructor calls this method, every new binding starts with one
                // pass pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from any invalidateAll, until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so this returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock. No view depends on any flag, so nothing else
        // happens in the pass.
        synchronized(this) {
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
