/*
 * Binds mine_fragment's header, profile texts, avatar, QR row, logout text and four SettingBar
 * rows to MineFragmentBinding. It also hands one click handler variable to four bar fields.
 * mapBindings fills thirteen slots, the private constructor casts slots 1 to 12 into the
 * superclass fields, and invalidateAll raises dirty bit 0x1. setClickHandler stores the handler
 * and raises the same bit, so executeBindings handles both cases alike: it clears the flags and
 * sets the handler on settingsBar, walletBar, securityBar and aboutBar.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sk.weichat.BR;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.main.me.SettingBar;

/**
 * Implementation of MineFragmentBinding (layout mine_fragment), written by tools/bindings.py in
 * the shape the data-binding compiler gives: the views are mapped by id; the click handler goes to
 * the four setting rows, whose ids are the ones MineFragment dispatches on.
 */
public class MineFragmentBindingImpl extends MineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order matters: slots 9 to 12 hold the SettingBar ids and are cast to SettingBar in
        // the private constructor.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.id_text, 3);
        sViewsWithIds.put(R.id.phone_text, 4);
        sViewsWithIds.put(R.id.avatar_image, 5);
        sViewsWithIds.put(R.id.qr_layout, 6);
        sViewsWithIds.put(R.id.arrow_image, 7);
        sViewsWithIds.put(R.id.logout_text, 8);
        sViewsWithIds.put(R.id.home_setting, 9);
        sViewsWithIds.put(R.id.msg_setting, 10);
        sViewsWithIds.put(R.id.text_setting, 11);
        sViewsWithIds.put(R.id.system_setting, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ShapeableImageView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[8]
            , (SettingBar) bindings[9]
            , (SettingBar) bindings[10]
            , (SettingBar) bindings[11]
            , (SettingBar) bindings[12]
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
                // This is the same bit that setClickHandler uses, so a full invalidate also
                // re-applies the handler.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (0x1) until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException. Other ids
            // return false.
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist. The handler is a plain variable, so only setClickHandler or
        // invalidateAll causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four setting rows share the click handler.
        if ((dirtyFlags & 0x1L) != 0) {
            // The field is read here, after the flags were taken, so the handler from the latest
            // setClickHandler call wins. A null handler is passed on as is.
            this.settingsBar.setOnClickListener(clickHandler);
            this.walletBar.setOnClickListener(clickHandler);
            this.securityBar.setOnClickListener(clickHandler);
            this.aboutBar.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
