/*
 * Binds a row's root LinearLayout and eleven id-bearing views, then fills the name, time and
 * comment texts from a CircleUnreadtBean. Setting the bean through setCircleUnread or setVariable
 * raises flag 0x1L, notifies observers of BR.circleUnread and requests a rebind. executeBindings
 * later takes the flags and, when 0x1L is set, copies the three getters into their TextViews. A
 * null bean clears those texts rather than leaving old values.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.BR;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.CircleUnreadtBean;

/**
 * Implementation of ItemCircleUnreadBinding (layout item_circle_unread), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * interaction's author, time and comment are bound to their texts.
 */
public class ItemCircleUnreadBindingImpl extends ItemCircleUnreadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers fix where each view lands in the array. Slot 0 is the root, hence the array
        // length of 12 passed below.
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.card_container, 2);
        sViewsWithIds.put(R.id.badge_image, 3);
        sViewsWithIds.put(R.id.count_text, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.name_text, 7);
        sViewsWithIds.put(R.id.icon_image, 8);
        sViewsWithIds.put(R.id.time_text, 9);
        sViewsWithIds.put(R.id.message_text, 10);
        sViewsWithIds.put(R.id.unread_text, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCircleUnreadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCircleUnreadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout at that slot. The 0 says no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag here, so invalidating means the bean's texts are rewritten
                // on the next pass.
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
        // Unknown ids return false so a caller can tell that the layout lacks that variable.
        if (BR.circleUnread == variableId) {
            setCircleUnread((CircleUnreadtBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCircleUnread(@Nullable CircleUnreadtBean CircleUnread) {
        this.mCircleUnread = CircleUnread;
        // The flag is set under the lock that executeBindings uses to swap the flags out, so the
        // change cannot be lost between that read and reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.circleUnread);
        // Schedules executeBindings rather than running it, so the views change on the binding's
        // next pass.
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
            // Clears the flags before binding. A setter call that arrives during the pass raises a
            // fresh flag and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field into a local once, so all three texts come from the same bean even if
        // the setter runs meanwhile.
        CircleUnreadtBean circleUnread = mCircleUnread;
        if ((dirtyFlags & 0x1L) != 0) {
            // With a null bean each view gets null text, so a reused row is cleared instead of
            // showing the previous entry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, circleUnread == null ? null : circleUnread.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, circleUnread == null ? null : circleUnread.getCreateTime());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadText, circleUnread == null ? null : circleUnread.getComments());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circleUnread
    flag mapping end*/
    //end
}
