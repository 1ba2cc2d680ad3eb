/*
 * Maps the 25 id views of fragment_system into the base binding and holds one variable, a
 * View.OnClickListener. setVariable routes BR.clickListener to setClickListener, which stores the
 * listener, marks bit 0x1 dirty, notifies observers and requests a rebind. When that rebind runs,
 * executeBindings hands the current listener to eight views the base class holds, so one listener
 * serves all of them. Construction also marks the bit, so the first rebind assigns whatever
 * listener is set by then, which is null if none has been set.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.BR;
import com.sk.weichat.R;

/**
 * Implementation of FragmentSystemBinding (layout fragment_system), written by tools/bindings.py
 * in the shape the data-binding compiler gives: the views are mapped by id; the variables are
 * stored and bound to no view.
 */
public class FragmentSystemBindingImpl extends FragmentSystemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its index in the mapped array; the private constructor casts index n
        // to the type of the view the layout has under that id.
        sViewsWithIds.put(R.id.bt_login_out, 1);
        sViewsWithIds.put(R.id.check_box_one, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.check_box_two, 4);
        sViewsWithIds.put(R.id.check_box_three, 5);
        sViewsWithIds.put(R.id.row_one, 6);
        sViewsWithIds.put(R.id.row_two, 7);
        sViewsWithIds.put(R.id.row_three, 8);
        sViewsWithIds.put(R.id.ln_finger_login, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.arrow_icon, 11);
        sViewsWithIds.put(R.id.secret_chat_entrance_layout, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.tv_check_version, 14);
        sViewsWithIds.put(R.id.tv_clear_cache, 15);
        sViewsWithIds.put(R.id.label_one, 16);
        sViewsWithIds.put(R.id.icon_two, 17);
        sViewsWithIds.put(R.id.label_two, 18);
        sViewsWithIds.put(R.id.tv_reset_setting, 19);
        sViewsWithIds.put(R.id.icon_three, 20);
        sViewsWithIds.put(R.id.tv_address_setting, 21);
        sViewsWithIds.put(R.id.icon_four, 22);
        sViewsWithIds.put(R.id.tv_change_company_setting, 23);
        sViewsWithIds.put(R.id.icon_five, 24);
        sViewsWithIds.put(R.id.label_three, 25);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at index 0 and the 25 ids at 1 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are read in slot order. For example, check_box_one at slot 2 is cast to
        // CheckBox and tv_check_version at slot 14 to RelativeLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CheckBox) bindings[2]
            , (ImageView) bindings[3]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (View) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (RelativeLayout) bindings[12]
            , (View) bindings[13]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[16]
            , (AppCompatImageView) bindings[17]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[19]
            , (AppCompatImageView) bindings[20]
            , (RelativeLayout) bindings[21]
            , (AppCompatImageView) bindings[22]
            , (RelativeLayout) bindings[23]
            , (AppCompatImageView) bindings[24]
            , (TextView) bindings[25]
            );
        // The layout's root has to be a LinearLayout for this cast.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces the listener to be reapplied on the next rebind, even if it has not
                // changed.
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
        // Only BR.clickListener is handled. A non-null value that is not a View.OnClickListener
        // throws ClassCastException at the cast, while null passes and later clears the listener.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Any other id is refused, and the caller is told that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.clickListener = ClickListener;
        synchronized(this) {
            // Setting bit 0x1 tells executeBindings to push the new listener to the views.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the clickListener property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.clickListener);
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
            mDirtyFlags = 0;
        }
        // The bit is set by construction, invalidateAll and setClickListener, so any of them leads
        // to the listener being reapplied. For example, after setClickListener(l) the flags read
        // 0x1, this test passes and all eight views get l.
        if ((dirtyFlags & 0x1L) != 0) {
            // All eight calls receive the same listener, which has to tell views apart itself, for
            // example by view id; a null listener removes the click handler from all eight.
            this.titleText.setOnClickListener(clickListener);
            this.rowFour.setOnClickListener(clickListener);
            this.itemOne.setOnClickListener(clickListener);
            this.itemTwo.setOnClickListener(clickListener);
            this.itemThree.setOnClickListener(clickListener);
            this.itemFour.setOnClickListener(clickListener);
            this.itemFive.setOnClickListener(clickListener);
            this.itemSix.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
