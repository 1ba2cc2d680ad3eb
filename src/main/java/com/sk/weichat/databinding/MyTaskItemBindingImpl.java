/*
 * Wraps one task list item: the constructor maps nine views by id, and the bound TaskSearchVoBean
 * feeds two of them. setTaskSearchVo stores the bean, sets bit 0 and requests a rebind.
 * executeBindings then writes the bean's title to tvTitle and its display time to tvTime, with
 * null text when no bean is set. The status, content, priority, deadline and the other mapped
 * views are not touched here.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.BR;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.TaskSearchVoBean;

/**
 * Implementation of MyTaskItemBinding (layout my_task_item), written by tools/bindings.py in the
 * shape the data-binding compiler gives: the views are mapped by id; the task's title and time go
 * to their text views.
 */
public class MyTaskItemBindingImpl extends MyTaskItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.layout_assignee, 6);
        sViewsWithIds.put(R.id.tv_priority, 7);
        sViewsWithIds.put(R.id.tv_deadline, 8);
        sViewsWithIds.put(R.id.layout_footer, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MyTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine id-mapped views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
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
                // Bit 1 is the whole-layout flag; bit 0 is the taskSearchVo variable.
                mDirtyFlags = 0x2L;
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
        // Only BR.taskSearchVo is accepted; other ids return false.
        if (BR.taskSearchVo == variableId) {
            setTaskSearchVo((TaskSearchVoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is held by reference and not observed, since onFieldChange returns false. Later
     * edits to it show only after another rebind is requested.
     */
    public void setTaskSearchVo(@Nullable TaskSearchVoBean TaskSearchVo) {
        this.taskSearchVo = TaskSearchVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskSearchVo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter racing this pass sets its bit again for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskSearchVoBean vo = taskSearchVo;
        // Non-zero for 0x1 (a new bean) or 0x2 (a full invalidate), so both text views are
        // rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean yields null text, which TextViewBindingAdapter.setText shows as empty.
            // The adapter also skips the write when the shown text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vo != null ? vo.getTITLE() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vo != null ? vo.getShowTime() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskSearchVo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
