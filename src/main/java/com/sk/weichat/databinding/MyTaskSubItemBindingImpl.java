/*
 * Wraps one sub-task item. The constructor maps five views by id plus a text view at slot 6 that
 * has no id entry, kept privately as mboundView6. setTaskDetail stores a TaskDetailVoBean, sets
 * bit 0 and requests a rebind. executeBindings then shows the bean's title in mboundView6, or null
 * text when no bean is set.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.sk.weichat.BR;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.TaskDetailVoBean;

/**
 * Implementation of MyTaskSubItemBinding (layout my_tasksub_item), written by tools/bindings.py in
 * the shape the data-binding compiler gives: the views are mapped by id; the task's title goes to
 * the title view.
 */
public class MyTaskSubItemBindingImpl extends MyTaskSubItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.arrow_image, 3);
        sViewsWithIds.put(R.id.sub_task_list, 4);
        sViewsWithIds.put(R.id.status_text, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView6;

    public MyTaskSubItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five id-mapped views at 1 to 5, and at 6 a text view
        // with no entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyTaskSubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ShapeTextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 is not among the base class fields, so this class keeps it and clears its binding
        // tag like the root's.
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 covers the whole layout; bit 0 is the taskDetail variable.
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
        // Only BR.taskDetail is accepted; other ids return false.
        if (BR.taskDetail == variableId) {
            setTaskDetail((TaskDetailVoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is not observed, since onFieldChange returns false. Edits to it after this call
     * appear only when a rebind is requested again.
     */
    public void setTaskDetail(@Nullable TaskDetailVoBean TaskDetail) {
        this.mTaskDetail = TaskDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskDetail);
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
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so a setter racing this pass sets its bit again for the next
            // one.
            mDirtyFlags = 0;
        }
        TaskDetailVoBean taskDetail = mTaskDetail;
        // True for 0x1 (a new bean) or 0x2 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {
            // Calls TextView.setText directly rather than the adapter, so the text is rewritten on
            // each qualifying pass. A null bean gives null, which shows as empty.
            this.mboundView6.setText(taskDetail == null ? null : taskDetail.getTitle());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskDetail
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
