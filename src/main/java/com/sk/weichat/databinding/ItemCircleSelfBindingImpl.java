/*
 * Binds the self-circle list item's LinearLayout root. Its date, day and month views, its image
 * area (single image, image list and count) and its content text are found once at construction
 * and passed to the superclass fields. No variable is bound and executeBindings writes no view, so
 * the dirty flag only records that a pass is pending until executeBindings clears it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public class ItemCircleSelfBindingImpl extends ItemCircleSelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids map to slots 1–9; with slot 0 for the root the array holds 10 entries, the size
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_circle_self_date_layout, 1);
        sViewsWithIds.put(R.id.item_circle_self_day, 2);
        sViewsWithIds.put(R.id.item_circle_self_month, 3);
        sViewsWithIds.put(R.id.item_circle_self_image_layout, 4);
        sViewsWithIds.put(R.id.item_circle_self_image, 5);
        sViewsWithIds.put(R.id.item_circle_self_image_list, 6);
        sViewsWithIds.put(R.id.item_circle_self_content, 7);
        sViewsWithIds.put(R.id.item_circle_self_image_num_layout, 8);
        sViewsWithIds.put(R.id.item_circle_self_num, 9);
    }

    public ItemCircleSelfBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, (Object[]) ViewDataBinding.mapBindings(dataBindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private ItemCircleSelfBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                      Object[] bindings) {
        // Superclass order is not slot order: the content text in slot 7 comes first, then slots
        // 1, 2, 5, 4, 6, 8, 3 and 9, and each cast must match the view type at that slot.
        super(dataBindingComponent, root, 0, (TextView) bindings[7], (LinearLayout) bindings[1],
                (TextView) bindings[2], (ImageView) bindings[5], (RelativeLayout) bindings[4],
                (RecyclerView) bindings[6], (LinearLayout) bindings[8], (TextView) bindings[3],
                (TextView) bindings[9]);
        // The root's tag is cleared after mapping, and setRootTag associates this binding with the
        // root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 1 and schedules a pass, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is updated here.
            dirtyFlags = 0;
        }
    }
}
