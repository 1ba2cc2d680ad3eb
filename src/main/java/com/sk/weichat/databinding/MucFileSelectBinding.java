/*
 * Binds a file search screen whose root holds an included search header, an included result list
 * and a search button that receives the click listener. The two included bindings are observed
 * local fields 0 and 1 and set dirty bits 0x1 and 0x2 when they change; a new listener sets 0x4,
 * and invalidateAll sets 0x8. executeBindings puts the listener on the button when 0x4 or 0x8 is
 * set and then runs each included binding's pass; invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach both included bindings.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sk.weichat.R;

public class MucFileSelectBinding extends FileSearchResultFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit directly in the root at slot 0; the header binding goes to slot 2 and
        // the list binding to slot 3 of the 6-slot array.
        sIncludes.setIncludes(
                0, new String[]{"module_search_edit_top_layout", "layout_list"}, new int[]{2, 3},
                new int[]{R.layout.module_search_edit_top_layout, R.layout.layout_list});

        // Only slots 4 and 5 are found by view id; the button at slot 1 is located by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.muc_file_select_tv, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MucFileSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MucFileSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the header binding and the list binding.
        super(bindingComponent, root, 2
                , (LayoutListBinding) bindings[3]
                , (SearchEditTopBinding) bindings[2]
                , (Button) bindings[1]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[4]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The button carries the listener binding, so mapBindings found it by its tag, which is
        // cleared here.
        this.searchButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 marks a full rebind and is the highest of the four bits in use.
            mDirtyFlags = 8L;
        }
        searchHeader.invalidateAll();
        searchResultList.invalidateAll();
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 2 is the id of the clickListener variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Mask 12 is 0x4 | 0x8: flags 4 after setClickListener give 4 & 12 = 4, so the listener is
        // set, while flags 1 from a header change give 1 & 12 = 0, so the button is left alone.
        if ((dirtyFlags & 12) != 0) {
            this.searchButton.setOnClickListener(clickListener);
        }
        // The included bindings run their own passes every time, whatever this binding's flags
        // were.
        executeBindingsOn(searchHeader);
        executeBindingsOn(searchResultList);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        if (searchResultList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean camelName = true;
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            camelName = false;
        }
        return camelName;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchHeader.setLifecycleOwner(lifecycleOwner);
        searchResultList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding and 1 is the list binding; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeTopLayout((SearchEditTopBinding) object, fieldId);
            case 1:
                return onChangeListLayout((LayoutListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopLayout(SearchEditTopBinding topLayout, int fieldId) {
        // Field id 0 covers any change in the header binding; returning true asks for a rebind,
        // and any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListLayout(LayoutListBinding listLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
