/*
 * Maps the fragment_me layout's root and 20 id'd views into typed fields. It accepts one variable,
 * onClickListener, but setOnClickListener only stores it: no flag is set, no rebind is requested,
 * and executeBindings writes nothing to any view. The dirty flags are therefore touched only by
 * invalidateAll, hasPendingBindings and executeBindings, all under the lock on this.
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

/**
 * Implementation of FragmentMeBinding (layout fragment_me), written by tools/bindings.py in the
 * shape the data-binding compiler gives: the views are mapped by id; the variables are stored and
 * bound to no view.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 20 in order, and slot 0 is the root.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.id_text, 3);
        sViewsWithIds.put(R.id.sign_text, 4);
        sViewsWithIds.put(R.id.qr_code_layout, 5);
        sViewsWithIds.put(R.id.qr_code_image, 6);
        sViewsWithIds.put(R.id.account_text, 7);
        sViewsWithIds.put(R.id.avatar_view, 8);
        sViewsWithIds.put(R.id.card_layout, 9);
        sViewsWithIds.put(R.id.card_icon, 10);
        sViewsWithIds.put(R.id.card_text, 11);
        sViewsWithIds.put(R.id.wallet_layout, 12);
        sViewsWithIds.put(R.id.wallet_icon, 13);
        sViewsWithIds.put(R.id.wallet_text, 14);
        sViewsWithIds.put(R.id.settings_layout, 15);
        sViewsWithIds.put(R.id.settings_icon, 16);
        sViewsWithIds.put(R.id.settings_text, 17);
        sViewsWithIds.put(R.id.about_layout, 18);
        sViewsWithIds.put(R.id.about_icon, 19);
        sViewsWithIds.put(R.id.about_text, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the 20 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields. The avatar in slot 8 must be a
        // ShapeableImageView and the icons AppCompatImageViews, or the casts fail.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[7]
            , (ShapeableImageView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[15]
            , (AppCompatImageView) bindings[16]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[18]
            , (AppCompatImageView) bindings[19]
            , (TextView) bindings[20]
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
                // Bit 0x1 is the only flag and means a full rebind, which here only clears the
                // flag.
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
        // Only BR.onClickListener is accepted; other ids return false.
        if (BR.onClickListener == variableId) {
            // The cast fails if the value is not a View.OnClickListener.
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Only the field is written. No flag is set and no rebind is requested, so the call
        // changes no view by itself.
        this.onClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically. No view is updated, so the stored
            // onClickListener is not applied here.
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
