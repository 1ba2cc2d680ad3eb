/*
 * Binds fragment_step_ranking, mapping twelve views by id into the base binding: names, scores and
 * avatars for the top ranks, a ranking list, two tab items, a title text and an icon. No variables
 * are declared, so the only state is the dirty flag. The constructor and invalidateAll set it and
 * request a rebind, and executeBindings clears it without binding values, which is what makes
 * hasPendingBindings turn false.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.sk.weichat.R;

/**
 * Implementation of FragmentStepRankingBinding (layout fragment_step_ranking), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id.
 */
public class FragmentStepRankingBindingImpl extends FragmentStepRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are name and avatar slots for the first two ranks but score slots for three; the
        // table keeps that asymmetry, and each index fixes the matching cast below.
        sViewsWithIds.put(R.id.rank_name_first, 1);
        sViewsWithIds.put(R.id.rank_name_second, 2);
        sViewsWithIds.put(R.id.rank_avatar_first, 3);
        sViewsWithIds.put(R.id.rank_score_first, 4);
        sViewsWithIds.put(R.id.rank_score_second, 5);
        sViewsWithIds.put(R.id.rank_score_third, 6);
        sViewsWithIds.put(R.id.rank_avatar_second, 7);
        sViewsWithIds.put(R.id.rank_list, 8);
        sViewsWithIds.put(R.id.tab_all, 9);
        sViewsWithIds.put(R.id.tab_mine, 10);
        sViewsWithIds.put(R.id.rank_title_text, 11);
        sViewsWithIds.put(R.id.rank_icon, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentStepRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = root at 0 plus slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStepRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order. For example, rank_avatar_second sits at slot 7 and is cast to
        // ImageView, and tab_all and tab_mine at 9 and 10 are cast to TabItem.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TabItem) bindings[9]
            , (TabItem) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            );
        // The top of the layout has to be a LinearLayout for this cast.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used; this sets it and then asks for a rebind.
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
            // Every variable id is reported as set even though the binding holds none.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means no observable is registered, so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot taken here is not read again; clearing the flags is the only effect.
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
