/*
 * Binds the file assistant search result screen: two id-mapped LinearLayouts, a LinearLayoutCompat
 * and two included layouts whose bindings are created along with this one. The parent drives its
 * includes: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to headerInclude and footerInclude, so the children rebind with the parent. A BR._all change
 * reported by either include sets that include's own dirty bit. The click listener variable is
 * accepted but only stored.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sk.weichat.BR;
import com.sk.weichat.R;

/**
 * Implementation of FileAssistantSearchResultFragmentBinding (layout
 * file_assistant_search_result_fragment), written by tools/bindings.py in the shape the data-
 * binding compiler gives: the views are mapped by id; the variables are stored and bound to no
 * view.
 */
public class FileAssistantSearchResultFragmentBindingImpl extends FileAssistantSearchResultFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized 6, the binding slot count; setIncludes on slot 0, the root,
        // registers layout_list at slot 3 and module_search_edit_top_layout at slot 4, which the
        // constructor casts to LayoutListBinding and SearchEditTopBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_list", "module_search_edit_top_layout"},
            new int[] {3, 4},
            new int[] {R.layout.layout_list, R.layout.module_search_edit_top_layout});
        // Slots 1, 2 and 5 hold the id-mapped views; slots 3 and 4 belong to the includes, so they
        // are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_layout, 1);
        sViewsWithIds.put(R.id.right_layout, 2);
        sViewsWithIds.put(R.id.content_layout, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FileAssistantSearchResultFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three mapped views and two include bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FileAssistantSearchResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed as localFieldCount matches the two ids onFieldChange handles, 0 for
        // headerInclude and 1 for footerInclude.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LayoutListBinding) bindings[3]
            , (SearchEditTopBinding) bindings[4]
            , (LinearLayoutCompat) bindings[5]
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
                // 0x4 is flag 2, the one not tied to an include; assigning it clears the include
                // bits 0x1 and 0x2, and the includes are invalidated directly below instead.
                mDirtyFlags = 0x4L;
        }
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside either include counts as pending for this binding, even when its own
        // flags are 0.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // Any value that is not a View.OnClickListener fails this cast; ids other than
            // BR.clickListener return false and change nothing.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener: it sets no dirty bit, requests no rebind, and executeBindings
     * hands it to no view.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both includes use the same lifecycle owner as this binding.
        headerInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInclude((LayoutListBinding) object, fieldId);
            case 1 :
                return onChangeFooterInclude((SearchEditTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks the header: with flags at 0 they become 0x1 and true is
     * returned, which tells the base class a rebind is needed; any other fieldId returns false and
     * leaves the flags alone.
     */
    private boolean onChangeHeaderInclude(LayoutListBinding HeaderInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the footer, using bit 0x2.
     */
    private boolean onChangeFooterInclude(SearchEditTopBinding FooterInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Both includes run their pending bindings whatever the captured flags hold, after this
        // binding's own flags are zeroed.
        executeBindingsOn(headerInclude);
        executeBindingsOn(footerInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInclude
        flag 1 (0x2L): footerInclude
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
