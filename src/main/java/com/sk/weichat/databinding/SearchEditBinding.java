/*
 * Maps a search bar layout with no variables: the LinearLayout root in slot 0 and five children
 * found by id, all handed to the parent binding. invalidateAll sets dirty bit 0x1 and requests a
 * rebind. executeBindings only clears that bit, so no view is changed after construction.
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

import com.sk.weichat.R;

public class SearchEditBinding extends SearchPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_edit_layout, 1);
        sViewsWithIds.put(R.id.search_edit_image, 2);
        sViewsWithIds.put(R.id.search_edit_view, 3);
        sViewsWithIds.put(R.id.search_edit_clear, 4);
        sViewsWithIds.put(R.id.search_edit_back, 5);
    }

    private long mDirtyFlags = -1L;


    public SearchEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order, so slot 5, search_edit_back, comes
        // first as a TextView, and the root in slot 0 is passed fifth. Each cast must match the
        // inflated view's type.
        super(bindingComponent, root, 0, (TextView) bindings[5], (AppCompatImageView) bindings[4]
                , (ImageView) bindings[2], (RelativeLayout) bindings[1], (LinearLayout) bindings[0]
                , (EditText) bindings[3]);
        // listContainer is a view held by the parent; its tag is cleared after mapping. No
        // separate root field is kept here.
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only resets the state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
