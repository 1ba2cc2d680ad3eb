/*
 * Binds a web view fragment layout that contains a LinearLayout, a normal progress bar and a GIF
 * loading RelativeLayout with its GifImageView. Unlike the other bindings here, it keeps no root
 * field: slot 0, the root RelativeLayout, goes to the superclass along with the other views. There
 * are no binding variables, so the bind pass only clears the dirty flag that the constructor's
 * invalidateAll set.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class LoadingGifBinding extends FragmentTbswebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Four views are mapped by id to slots 1 to 4. Slot 0 is the root, so there are five
        // slots.
        viewIdMap.put(R.id.ln_water, 1);
        viewIdMap.put(R.id.progressBarNormal, 2);
        viewIdMap.put(R.id.gif_loading_layout, 3);
        viewIdMap.put(R.id.gif_view, 4);
    }

    // runtime
    private long dirtyFlags = -1;

    public LoadingGifBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private LoadingGifBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (pl.droidsonroids.gif.GifImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
        );
        // mHeaderlayout is a superclass field. Its tag is cleared before setRootTag records this
        // binding on the root.
        this.mHeaderlayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x1 makes hasPendingBindings true until executeBindings sets the flag
            // back to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock its writers use, so a value set on another
            // thread is seen here.
            if (dirtyFlags != 0) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
