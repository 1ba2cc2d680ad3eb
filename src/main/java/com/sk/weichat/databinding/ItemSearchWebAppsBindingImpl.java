/*
 * Binds the item_search_web_apps row to a WebAppsBean. setWebApps stores the bean, raises bit 0x1
 * and requests a rebind, and executeBindings copies the bean's name into the name text. Bit 0x2
 * marks a full invalidation, and the mask 0x3 lets either bit refresh the text. The dirty word is
 * shared between the setter and the binding pass and is guarded by synchronized(this).
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.BR;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.main.webApps.WebAppsBean;

/**
 * Implementation of ItemSearchWebAppsBinding (layout item_search_web_apps), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * app's name is bound to its text view.
 */
public class ItemSearchWebAppsBindingImpl extends ItemSearchWebAppsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the icon gets slot 1, the name gets slot 2 and the array size is
        // 3.
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemSearchWebAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchWebAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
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
                // Only the invalidate bit is set; the stored bean is read again on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the state untouched.
        if (BR.webApps == variableId) {
            setWebApps((WebAppsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebApps(@Nullable WebAppsBean WebApps) {
        this.webApps = WebApps;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a pending invalidate bit 0x2 is kept: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.webApps);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one lock means a setWebApps call during this pass raises a
            // new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        WebAppsBean webApps = this.webApps;
        // Stays null when the bean is null, so the text is emptied.
        String webAppsName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (webApps != null) {
                webAppsName = webApps.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips the write when the new text matches the current one, so repeated
            // passes with the same name leave the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, webAppsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webApps
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
