/*
 * Binds one row in the home setting list. The constructor collects the root, two images and a
 * title text by id and requests a first pass. setHomeSetting stores the bean and sets bit 0x1, the
 * same bit invalidateAll sets, and executeBindings takes and clears it under the lock. When the
 * bit is set and a bean is present, the row gets the bean's image resource and title, and the mark
 * shows only for a selected bean.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.BR;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.HomeSettingBean;

/**
 * Implementation of ItemLvMainSettingBinding (layout item_lv_main_setting), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id (the
 * ids MainSettingAdapter looks up); the homeSetting variable fills icon, title and check mark.
 */
public class ItemLvMainSettingBindingImpl extends ItemLvMainSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows these puts: iv_logo is slot 1, iv_select slot 2, tv_title slot 3;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLvMainSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLvMainSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow that slot order, and each must match the view type in the layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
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
                // Assigned rather than ORed, so the all-ones start value becomes the single bit
                // that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the lock that guards every write of the flags.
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
        // Only homeSetting is accepted; any other id returns false.
        if (BR.homeSetting == variableId) {
            setHomeSetting((HomeSettingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeSetting(@Nullable HomeSettingBean HomeSetting) {
        this.homeSetting = HomeSetting;
        synchronized(this) {
            // Invalidation and the setter share this bit, so either one leads to a full rewrite of
            // the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeSetting);
        // The rebind is only scheduled, so several calls before the next frame can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never dirty the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so a bit set afterwards waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row shows the tab's icon and title; the check mark marks the chosen start tab.
        HomeSettingBean item = homeSetting;
        // A null bean leaves the previous icon, title and mark in place, so a reused row keeps old
        // content until a bean is set.
        if ((dirtyFlags & 0x1L) != 0 && item != null) {
            // getImage is used directly as a drawable resource id.
            this.iconImage.setImageResource(item.getImage());
            this.titleText.setText(item.getTitle());
            // INVISIBLE keeps the mark's space in the layout, so titles line up whether or not the
            // row is selected.
            this.arrowIcon.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
