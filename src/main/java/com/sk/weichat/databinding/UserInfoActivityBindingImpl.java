/*
 * Binds the user-info screen: eleven views, among them the header, name, avatar, account and phone
 * texts, a status layout and a list RecyclerView, are found once and passed to the base binding. A
 * clickListener variable is accepted and kept in mClickListener without being attached to any
 * view. The only dirty bit marks a full invalidate, set in the constructor and cleared by
 * executeBindings.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.sk.weichat.BR;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

/**
 * Implementation of UserInfoActivityBinding (layout user_info_activity), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * variables are stored and bound to no view.
 */
public class UserInfoActivityBindingImpl extends UserInfoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow this order, which the casts in the private constructor rely on.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.name_view, 3);
        sViewsWithIds.put(R.id.info_layout, 4);
        sViewsWithIds.put(R.id.status_layout, 5);
        sViewsWithIds.put(R.id.avatar_image, 6);
        sViewsWithIds.put(R.id.account_view, 7);
        sViewsWithIds.put(R.id.phone_view, 8);
        sViewsWithIds.put(R.id.action_layout, 9);
        sViewsWithIds.put(R.id.button_layout, 10);
        sViewsWithIds.put(R.id.list_view, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public UserInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is slot 0 for the root plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three different container types appear (LinearLayoutCompat, LinearLayout, StatusLayout),
        // and each cast has to match the layout's widget for that id.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (LinearLayoutCompat) bindings[4]
            , (StatusLayout) bindings[5]
            , (ShapeableImageView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayoutCompat) bindings[10]
            , (RecyclerView) bindings[11]
            );
        // The root stays private to this class; only the mapped views are exposed by the base.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag, and the constructor's call replaces the all-ones start
                // value with it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until a binding pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is handled, and unknown ids return false so callers can tell the
        // variable was not taken.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The stored listener raises no dirty bit and triggers no rebind, so callers wire clicks
     * themselves if they need them.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the same lock as invalidateAll keeps a concurrent request from being lost
        // between read and reset.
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
