/*
 * Concrete binding for a searchable list screen. It locates its views, hands them to the
 * TaskStatusFragmentBinding constructor, and applies the click listener to shapeLayout and
 * imageView whenever bindings execute. One dirty-flag word, guarded by synchronized blocks,
 * records what must be reapplied. setClickListener and invalidateAll set bits and request a
 * rebind, and executeBindings consumes them.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 带刷新头和刷新脚的列表页
 */
public class RefreshSearchBinding extends TaskStatusFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings fills a nine-slot array. Slots 3 to 8 come from these id entries; slots 0 to
        // 2 (root, shapeLayout, imageView) are found without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sk.weichat.R.id.task_search_ll, 3);
        sViewsWithIds.put(com.sk.weichat.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.sk.weichat.R.id.refresh_header, 5);
        sViewsWithIds.put(com.sk.weichat.R.id.status_layout, 6);
        sViewsWithIds.put(com.sk.weichat.R.id.recyclerView, 7);
        sViewsWithIds.put(com.sk.weichat.R.id.refresh_footer, 8);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat root;
    /**
     * Bit 1 marks a listener change and bit 2 marks invalidateAll. The initial value of -1 sets
     * every bit, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;

    public RefreshSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RefreshSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[7], (com.sk.weichat.view.PullRefreshFooter) bindings[8]
                , (com.sk.weichat.view.PullRefreshHeader) bindings[5], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4], (com.hjq.shape.layout.ShapeRelativeLayout) bindings[1]
                , (com.sk.weichat.emoa.widget.StatusLayout) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.LinearLayout) bindings[3]);
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags after mapping removes the binding markers left on these views.
        this.root.setTag(null);
        this.shapeLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than ORs, the flags with 2. The 0x3 mask in executeBindings still
            // matches, so the listener is reapplied.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, the same id that setClickListener passes to
        // notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // The bit is set under the lock so a concurrent executeBindings either sees it or
            // leaves it for the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed atomically, so a change made during this pass stays
            // marked for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Example: after setClickListener the flags are 1 and 1 & 3 is 1; after invalidateAll they
        // are 2 and 2 & 3 is 2. Both cases set the listener, possibly null, on both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.shapeLayout.setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
        }
    }
}
