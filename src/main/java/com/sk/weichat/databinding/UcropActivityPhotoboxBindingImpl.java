/*
 * Binds the crop screen layout: seven views, including the crop view, photo image, title bar and
 * crop button, are looked up once and handed to the base binding. One clickListener variable is
 * accepted, but setClickListener only stores it, so no view receives it from here. The dirty mask
 * holds just the invalidate bit, which executeBindings clears.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.sk.weichat.BR;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.ucrop.view.UCropView;

/**
 * Implementation of UcropActivityPhotoboxBinding (layout ucrop_activity_photobox), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * variables are stored and bound to no view.
 */
public class UcropActivityPhotoboxBindingImpl extends UcropActivityPhotoboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 7 in this order, and the constructor casts each slot to the
        // matching widget type.
        sViewsWithIds.put(R.id.frame_layout, 1);
        sViewsWithIds.put(R.id.crop_button, 2);
        sViewsWithIds.put(R.id.photo_image, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.crop_view, 5);
        sViewsWithIds.put(R.id.crop_container, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public UcropActivityPhotoboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UcropActivityPhotoboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget class used for that id in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ShapeButton) bindings[2]
            , (ImageView) bindings[3]
            , (TitleBar) bindings[4]
            , (UCropView) bindings[5]
            , (FrameLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs from the constructor too, replacing the all-ones start value with bit 0.
                mDirtyFlags = 0x1L;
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
        // BR.clickListener is the only id accepted, and other ids return false. A value of the
        // wrong type throws at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener. It sets no dirty bit and schedules no rebind, so
     * hasPendingBindings is unaffected.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under the lock shared with invalidateAll. No view depends on
        // it, including clickListener.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
