/*
 * Binds the user-settings layout: twenty views go to the base binding, and three more (the photo,
 * mobile and password rows) are kept here as plain Views. A single clickListener variable drives
 * them. setClickListener stores it in mClickListener, raises bit 0 and asks for a rebind.
 * invalidateAll raises the same bit. executeBindings attaches the current listener to all three
 * rows whenever that bit is set. The remaining views receive nothing from this class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.BR;
import com.sk.weichat.R;

/**
 * Implementation of UserSettingBinding (layout user_setting_activity), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * click listener goes to the photo, mobile and password rows.
 */
public class UserSettingBindingImpl extends UserSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 23 in this order. Slots 1 to 20 go to the base constructor and
        // slots 21 to 23 fill the three row fields.
        sViewsWithIds.put(R.id.back_text, 1);
        sViewsWithIds.put(R.id.search_edit, 2);
        sViewsWithIds.put(R.id.search_icon, 3);
        sViewsWithIds.put(R.id.search_layout, 4);
        sViewsWithIds.put(R.id.cancel_text, 5);
        sViewsWithIds.put(R.id.file_list, 6);
        sViewsWithIds.put(R.id.folder_list, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.more_icon, 9);
        sViewsWithIds.put(R.id.header_layout, 10);
        sViewsWithIds.put(R.id.footer_layout, 11);
        sViewsWithIds.put(R.id.empty_icon, 12);
        sViewsWithIds.put(R.id.add_icon, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
        sViewsWithIds.put(R.id.setting_person_photo, 15);
        sViewsWithIds.put(R.id.setting_person_card_tv, 16);
        sViewsWithIds.put(R.id.setting_person_mobile, 17);
        sViewsWithIds.put(R.id.setting_person_email, 18);
        sViewsWithIds.put(R.id.setting_person_email_img, 19);
        sViewsWithIds.put(R.id.setting_person_job_list_new, 20);
        sViewsWithIds.put(R.id.setting_person_photo_layout, 21);
        sViewsWithIds.put(R.id.setting_person_mobile_layout, 22);
        sViewsWithIds.put(R.id.setting_person_password_layout, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Held as plain Views because they are only targets for setOnClickListener in executeBindings.
     */
    @NonNull
    private final View photoLayout;
    @NonNull
    private final View mobileLayout;
    @NonNull
    private final View passwordLayout;

    public UserSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 24 is the root at slot 0 plus the 23 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UserSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1 to 20 are passed up. The casts must line up with the base constructor's
        // parameter order and with each id's widget class.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (ImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (RelativeLayout) bindings[14]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (EditText) bindings[18]
            , (AppCompatImageView) bindings[19]
            , (RecyclerView) bindings[20]
            );
        // These three slots stay in this class, so changing which rows are clickable means editing
        // both this block and executeBindings.
        this.photoLayout = (View) bindings[21];
        this.mobileLayout = (View) bindings[22];
        this.passwordLayout = (View) bindings[23];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This uses the same bit as setClickListener, so a full invalidate also reattaches
                // the current listener. Called from the constructor, it replaces the all-ones
                // start value.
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
        // BR.clickListener is the one accepted id, and anything else returns false. A non-listener
        // value throws at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The bit is raised under the lock so a pass already reading the mask either sees it or
        // leaves it set for the next pass.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, then requestRebind schedules executeBindings to apply the new
        // listener.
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
            // Taking and zeroing the mask together means each change is applied by exactly one
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 set by either caller triggers the rows' update. For example, after
        // setClickListener(null) the flags are 0x1, the test passes, and all three rows lose their
        // click handler.
        if ((dirtyFlags & 0x1L) != 0) {
            this.photoLayout.setOnClickListener(mClickListener);
            this.mobileLayout.setOnClickListener(mClickListener);
            this.passwordLayout.setOnClickListener(mClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
