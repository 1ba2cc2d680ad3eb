/*
 * Binds the public-contact detail layout, which includes a search-edit layout that has its own
 * ModuleSearchEditLayoutBinding. The constructor collects six views and hands the recycler, the
 * no-result view and the included binding to the parent. It registers the included binding as the
 * one observed local field. Bit 0x1 marks a change reported by the included binding, and bit 0x2
 * is set by invalidateAll. Pending checks, invalidation and the lifecycle owner are all passed on
 * to the included binding, and each pass ends by running the included binding's own work.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public class ContactPublicDetailBinding2 extends ContactPublicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    @NonNull
    private final LinearLayout contactLayout;
    @NonNull
    private final RelativeLayout noResultLayout;
    @NonNull
    private final RelativeLayout recycleLayout;
    private long mDirtyFlags = -1L;

    static {
        // Six slots in total. The view in slot 1 holds the module_search_edit_layout include, and
        // its binding is placed in slot 4. Slots 3 and 5 come from ids, and slots 0 to 2 are
        // reached by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"module_search_edit_layout"}, new int[]{4}, new int[]{R.layout.module_search_edit_layout});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.no_result, 3);
        sViewIds.put(R.id.contact_public_detail_recycle, 5);
    }

    public ContactPublicDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    private ContactPublicDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to
        // onChangeViewModel.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[5]
                , (View) bindings[3]
                , (ModuleSearchEditLayoutBinding) bindings[4]
        );
        this.contactLayout = (LinearLayout) bindings[0];
        this.contactLayout.setTag(null);
        this.noResultLayout = (RelativeLayout) bindings[1];
        this.noResultLayout.setTag(null);
        this.recycleLayout = (RelativeLayout) bindings[2];
        this.recycleLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts too, so work pending only inside the search layout still
        // reports true.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the include as well makes the next pass rebind both layouts, not just this
        // one.
        includedBinding.invalidateAll();
        requestRebind();
    }

    // Marks this binding dirty when the whole included layout binding changes.
    private boolean onChangeViewModel(ModuleSearchEditLayoutBinding ModuleSearchEditLayoutBinding,
                                      int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // This runs even when this binding had nothing dirty, so the included layout flushes its
        // own changes in the same pass.
        executeBindingsOn(includedBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ModuleSearchEditLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
