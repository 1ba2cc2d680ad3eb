/*
 * Binds a step-ranking row: a RelativeLayout root with rank number, photo, name, flag and data
 * views. These are found once at construction and passed to the superclass fields. Nothing is
 * bound to a variable, so invalidateAll only sets flag 1 and requests a pass, and executeBindings
 * only clears it again.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class ItemStepRankingBindingImpl extends ItemStepRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids map to slots 1–5 in the order num, photo, name, flag, data; with the root in slot 0
        // the mapBindings array has 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_step_ranking_num, 1);
        sViewsWithIds.put(R.id.item_step_ranking_photo, 2);
        sViewsWithIds.put(R.id.item_step_ranking_name, 3);
        sViewsWithIds.put(R.id.item_step_ranking_flag, 4);
        sViewsWithIds.put(R.id.item_step_ranking_data, 5);
    }

    public ItemStepRankingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, (Object[]) ViewDataBinding.mapBindings(dataBindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private ItemStepRankingBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                       Object[] bindings) {
        // Superclass order differs from slot order: num (1), photo (2), name (3), data (5), flag
        // (4).
        super(dataBindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[5], (ImageView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once mapped, then setRootTag links this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Nonzero flags mean executeBindings has not run since the last invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flag; no view is written.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
