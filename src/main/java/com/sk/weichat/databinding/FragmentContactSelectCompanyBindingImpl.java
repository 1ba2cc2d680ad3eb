/*
 * Maps the views of the fragment_contact_select_company layout into typed fields and wires in the
 * module_search_edit_layout include as the child binding headerBinding. mapBindings fills a 5-slot
 * array: the root at 0, three id'd views at 1 to 3 and the include's binding at 4. The child is
 * observed as local field 0 and sets bit 0x1 when it changes as a whole, while invalidateAll sets
 * bit 0x2. Invalidation, the pending check, the lifecycle owner and executeBindings are all passed
 * on to the child.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.BR;
import com.sk.weichat.R;

/**
 * Implementation of FragmentContactSelectCompanyBinding (layout fragment_contact_select_company),
 * written by tools/bindings.py in the shape the data-binding compiler gives: the views are mapped
 * by id.
 */
public class FragmentContactSelectCompanyBindingImpl extends FragmentContactSelectCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 5 binding slots. The entry places the one include inside the root (slot 0)
        // and stores its binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"module_search_edit_layout"},
            new int[] {4},
            new int[] {R.layout.module_search_edit_layout});
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3, and slot 4 is left to the include.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.company_list, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentContactSelectCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentContactSelectCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, headerBinding, handled as local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (View) bindings[3]
            , (ModuleSearchEditLayoutBinding) bindings[4]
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
                // Bit 0x2 is the full-rebind flag, distinct from bit 0x1, which records a change
                // reported by the include.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so both layouts rebind on the next frame.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending work too, even if its own
        // flags are 0.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both bindings follow one lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((ModuleSearchEditLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(ModuleSearchEditLayoutBinding HeaderBinding, int fieldId) {
        // A change to the whole child sets bit 0x1, and returning true tells the base class to
        // rebind. Any other fieldId returns false and leaves the flags alone.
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
        // Executes the child's pending bindings as part of this pass; no view of this layout is
        // written.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
