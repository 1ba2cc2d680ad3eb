/*
 * Wraps a second-level sub-task item. The constructor looks up its back, edit and delete icons,
 * title, status text, list, container and bottom line by id and passes them to the base binding.
 * setTask puts the bean in the task field without setting any flag. Apart from the initial value,
 * the only flag written is the whole-layout bit from invalidateAll, and executeBindings just
 * clears it.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.BR;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.TaskDetailVoBean;

/**
 * Implementation of MyTasksubSecondItemBinding (layout my_tasksub_second_item), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * variables are stored and bound to no view.
 */
public class MyTasksubSecondItemBindingImpl extends MyTasksubSecondItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot map for slots 1 to 8; the order has to match the casts handed to the base
        // constructor.
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.edit_icon, 3);
        sViewsWithIds.put(R.id.delete_icon, 4);
        sViewsWithIds.put(R.id.sub_task_list, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.status_text, 7);
        sViewsWithIds.put(R.id.bottom_line, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MyTasksubSecondItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root layout at 0 and the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyTasksubSecondItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (LinearLayoutCompat) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[8]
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
                // Bit 0 is the only flag and stands for the whole layout.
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
        // BR.task is the one recognised id; for it the method returns true even though setTask
        // schedules no rebind.
        if (BR.task == variableId) {
            setTask((TaskDetailVoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no bit is set and requestRebind is not called, so
     * hasPendingBindings is unaffected.
     */
    public void setTask(@Nullable TaskDetailVoBean Task) {
        this.task = Task;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock is all this pass does.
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
