/*
 * Gives typed access to a title bar, a refresh layout, a status layout and a swipe recycler inside
 * a LinearLayout root; it declares no variables or expressions. Every view except the root in slot
 * 0 is located by id, and executeBindings does nothing but clear the dirty flags. The constructor
 * hands the mapped views to the base class, clears the root's tag and invalidates once. After that
 * first pass, hasPendingBindings reports false.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class TitleRecyclerBindingImpl extends MsgFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every non-root view is registered here by id, so slots 1 to 12 come from this table and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.message_content_status, 1);
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.iv_title_left_layout, 3);
        sViewsWithIds.put(R.id.iv_title_left, 4);
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.pb_title_center, 6);
        sViewsWithIds.put(R.id.tv_title_center, 7);
        sViewsWithIds.put(R.id.iv_title_right, 8);
        sViewsWithIds.put(R.id.iv_title_right_right, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.status_layout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }


    /**
     * With no variables only one bit is used, and -1 simply marks the first pass as pending.
     */
    private long mDirtyFlags = -1L;

    public TitleRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flags completes the pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 serves as the invalidate bit here because no variable occupies it.
            mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TitleRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 4 comes
        // first and the root, slot 0, is sixth.
        super(bindingComponent, root, 0
                , (com.sk.weichat.view.SkinImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.sk.weichat.view.SkinImageView) bindings[8]
                , (com.sk.weichat.view.SkinImageView) bindings[9]
                , (android.view.View) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[6]
                , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[12]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.sk.weichat.emoa.widget.StatusLayout) bindings[11]
                , (com.hjq.bar.TitleBar) bindings[2]
                , (com.sk.weichat.view.SkinTextView) bindings[7]
        );
        // contentLayout receives slot 0, the root and the only tagged view here.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
