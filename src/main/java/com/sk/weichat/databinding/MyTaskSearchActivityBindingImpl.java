/*
 * Wraps the task search screen, whose layout pulls in two nested layouts: a search edit bar at
 * slot 1 and a refresh layout at slot 5, exposed as titleBarBinding and searchBarBinding. The
 * parent forwards invalidateAll, hasPendingBindings and setLifecycleOwner to both children. It
 * marks its own flags when a child reports a whole-binding change, and in executeBindings it runs
 * each child's pending bindings.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sk.weichat.BR;
import com.sk.weichat.R;

/**
 * Implementation of MyTaskSearchActivityBinding (layout my_task_search_activity), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * variables are stored and bound to no view.
 */
public class MyTaskSearchActivityBindingImpl extends MyTaskSearchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the ten slots of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes sit directly under slot 0, the root. The int arrays give each included
        // binding's slot (1 and 5) and its layout resource, in the same order as the names.
        sIncludes.setIncludes(0,
            new String[] {"module_search_edit_top_layout", "refresh_layout"},
            new int[] {1, 5},
            new int[] {R.layout.module_search_edit_top_layout, R.layout.refresh_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout, 2);
        sViewsWithIds.put(R.id.text_view, 3);
        sViewsWithIds.put(R.id.secondary_text_view, 4);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.first_text_view, 7);
        sViewsWithIds.put(R.id.last_text_view, 8);
        sViewsWithIds.put(R.id.footer_view, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MyTaskSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyTaskSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local field ids, which onFieldChange dispatches on: 0 for the search
        // edit bar and 1 for the refresh layout.
        super(bindingComponent, root, 2
            , (SearchEditTopBinding) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RefreshLayoutBinding) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is this layout's own whole-binding flag; bits 0 and 1 track the two
                // children.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind refreshes the included layouts and
        // not only this one.
        titleBarBinding.invalidateAll();
        searchBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either child still has any, so nested changes
        // count as well.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (searchBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the field; with no dirty bit and no requestRebind, setting it schedules nothing.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to both children so they share this binding's lifecycle owner.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        searchBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the order of the two included bindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBinding((SearchEditTopBinding) object, fieldId);
            case 1 :
                return onChangeSearchBarBinding((RefreshLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(SearchEditTopBinding TitleBarBinding, int fieldId) {
        // Only a BR._all change of the child sets bit 0 and returns true. A change to a single
        // property of it returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBarBinding(RefreshLayoutBinding SearchBarBinding, int fieldId) {
        // Same rule for the refresh layout, using bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag snapshot is not consulted; every pass hands both children to executeBindingsOn,
        // which runs their own pending bindings.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(searchBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarBinding
        flag 1 (0x2L): searchBarBinding
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
