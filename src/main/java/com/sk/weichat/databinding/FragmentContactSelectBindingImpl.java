/*
 * Maps the views of the fragment_contact_select layout into typed fields and wires in the
 * module_search_edit_layout include as the child binding searchInclude. mapBindings fills a
 * 10-slot array in which slot 7 holds the include's binding instead of a view. The child is
 * watched as local field 0: a change to it sets bit 0x1 here, while invalidateAll sets bit 0x2 and
 * also invalidates the child. hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to the child too, so parent and child stay in step.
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

import com.sk.weichat.BR;
import com.sk.weichat.R;

/**
 * Implementation of FragmentContactSelectBinding (layout fragment_contact_select), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id.
 */
public class FragmentContactSelectBindingImpl extends FragmentContactSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 10 binding slots. The single entry says the root (slot 0) holds one
        // include, module_search_edit_layout, whose binding goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"module_search_edit_layout"},
            new int[] {7},
            new int[] {R.layout.module_search_edit_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is missing from this table because the include fills it. The ids take slots 1 to
        // 6, 8 and 9.
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.contact_list, 3);
        sViewsWithIds.put(R.id.select_check_box, 4);
        sViewsWithIds.put(R.id.count_text, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.left_layout, 8);
        sViewsWithIds.put(R.id.right_layout, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentContactSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentContactSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field: the included binding at local id 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (CheckBox) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (ModuleSearchEditLayoutBinding) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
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
                // Bit 0x2 marks a full rebind, and bit 0x1 is kept for changes the include
                // reports.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full rebind here also rebinds the search layout.
        searchInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (searchInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include uses the same lifecycle as this binding.
        searchInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through to false.
                return onChangeSearchInclude((ModuleSearchEditLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchInclude(ModuleSearchEditLayoutBinding SearchInclude, int fieldId) {
        // Only a change to the whole child (BR._all) sets bit 0x1 and returns true, which asks the
        // base class to rebind. Changes to single fields of the child return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, since this binding's own flags drive
        // no view.
        executeBindingsOn(searchInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchInclude
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
