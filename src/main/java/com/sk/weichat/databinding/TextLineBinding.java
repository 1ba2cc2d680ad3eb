/*
 * Concrete binding for a layout made of a text view and a line view. It maps those views and
 * passes them to the RemindItemBinding constructor. It has no variables or bound expressions, so
 * the dirty flags only track whether an executeBindings pass is pending.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class TextLineBinding extends RemindItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings is called with three slots: 0 is the root, 1 is R.id.text and 2 is
        // R.id.line.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.line, 2);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat root;
    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public TextLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (line) is passed before slot 1 (text). Both are AppCompatTextView, so swapping
        // them would still compile.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
        // Returns true for any id even though no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression is bound, so executing bindings only resets the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
