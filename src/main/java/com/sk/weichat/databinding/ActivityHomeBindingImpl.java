/*
 * Binds the home screen's ConstraintLayout root, looking up a TitleBar, a NoScrollViewPager and a
 * BottomNavigationView into the superclass fields once at construction. One variable, a click
 * listener under variable id 2, can be set through setVariable or setClickListener and is stored
 * in the inherited mClickListener. executeBindings writes nothing to the views, so the dirty-flag
 * cycle only tracks whether a pass is pending.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.bar.TitleBar;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.NoScrollViewPager;

public class ActivityHomeBindingImpl extends MyTaskActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1–3 hold the title bar, pager and navigation view; slot 0 is the root, giving the
        // array size of 4 used by mapBindings.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.vp_home_pager, 2);
        sViewsWithIds.put(R.id.bv_home_navigation, 3);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, (Object[]) ViewDataBinding.mapBindings(dataBindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                    Object[] bindings) {
        // The superclass takes the navigation view first, so slot 3 is passed before slots 1 and
        // 2; a cast that does not match the view in its slot throws a ClassCastException at
        // runtime.
        super(dataBindingComponent, root, 0, (BottomNavigationView) bindings[3], (TitleBar) bindings[1],
                (NoScrollViewPager) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit here; any nonzero value makes hasPendingBindings
            // report true until executeBindings runs.
            dirtyFlags = 2L;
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
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id leaves the binding unchanged and returns
        // false.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state without touching any view.
            dirtyFlags = 0;
        }
    }
}
