/*
 * Maps a layout with a ScrollView root at slot 0 onto FragmentWorkCircleSelfBinding: a top image,
 * a card, a photo image, a name text and a RecyclerView at slots 1 to 5. No variables or observed
 * fields exist, so the binding cycle only sets and clears one dirty bit.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public class WorkCircleSelfTopBinding extends FragmentWorkCircleSelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.work_circle_self_top_iv, 1);
        sViewsWithIds.put(R.id.work_circle_self_top_card, 2);
        sViewsWithIds.put(R.id.work_circle_self_top_photo, 3);
        sViewsWithIds.put(R.id.work_circle_self_top_name, 4);
        sViewsWithIds.put(R.id.work_circle_self_top_cycle, 5);
    }

    @NonNull
    private final ScrollView rootLayout;
    private long mDirtyFlags = -1L;

    public WorkCircleSelfTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WorkCircleSelfTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: card, list, top image, name, photo. Slots 1 and 3
        // both hold an ImageView, so swapping them would not fail but would give each field the
        // other image.
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (RecyclerView) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
        );

        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses; the constructor's call replaces the starting
            // -1.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, but no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
