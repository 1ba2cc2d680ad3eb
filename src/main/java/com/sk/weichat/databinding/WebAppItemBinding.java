/*
 * Maps a web app item layout with no variables: the RelativeLayout root in slot 0 and four
 * children found by id, all handed to the parent binding. invalidateAll sets dirty bit 0x1 and
 * requests a rebind. executeBindings only clears that bit, so the views keep whatever other code
 * sets on them.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class WebAppItemBinding extends WebAppsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_web_app_img, 1);
        sViewsWithIds.put(R.id.item_web_app_tv, 2);
        sViewsWithIds.put(R.id.item_empty_v, 3);
        sViewsWithIds.put(R.id.sub_icon, 4);
    }


    // views
    @NonNull

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;


    public WebAppItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebAppItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order puts item_empty_v, slot 3, first as a plain View, then the image,
        // text and sub icon. A cast that does not match the inflated view throws
        // ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[3], (AppCompatImageView) bindings[1]
                , (TextView) bindings[2], (AppCompatImageView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then associates this binding with
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only resets the pending state reported by
            // hasPendingBindings.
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
