/*
 * Maps a search module layout with no variables: the RelativeLayout root in slot 0 and six
 * children found by id, all passed to the parent binding. invalidateAll sets dirty bit 0x1 and
 * requests a rebind. executeBindings only clears that bit, leaving every view as inflated.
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

public class SearchModuleBinding2 extends SearchEditGrayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_module_layout, 1);
        sViewsWithIds.put(R.id.search_edit, 2);
        sViewsWithIds.put(R.id.search_edit_layout, 3);
        sViewsWithIds.put(R.id.search_edit_image, 4);
        sViewsWithIds.put(R.id.search_edit_view, 5);
        sViewsWithIds.put(R.id.search_edit_clear, 6);
    }

    private long mDirtyFlags = -1L;


    public SearchModuleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchModuleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: search_edit in slot 2 comes first as a TextView,
        // and the root, slot 0, goes fifth as a RelativeLayout. A cast that disagrees with the
        // inflated view fails with ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[2], (AppCompatImageView) bindings[6]
                , (ImageView) bindings[4], (RelativeLayout) bindings[3], (RelativeLayout) bindings[0]
                , (EditText) bindings[5], (LinearLayout) bindings[1]);
        // rightContainer, a view held by the parent, has its tag cleared after mapping; no
        // separate root field is kept.
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, a rebind only resets what hasPendingBindings reads.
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
