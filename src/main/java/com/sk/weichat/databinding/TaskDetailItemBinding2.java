/*
 * Binds one task detail row from a TaskDetailVoBean. The bean's status is passed through
 * TaskStatusHelper to give the action icon's visibility, and its title becomes dateText's text.
 * setTaskDetail, or setVariable with id 1, stores the bean, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the word under
 * the instance lock, computes both values only if either bit was set, and then applies them.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.TaskDetailVoBean;
import com.sk.weichat.emoa.utils.TaskStatusHelper;

public class TaskDetailItemBinding2 extends TaskSubThirdItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.bottom_line, 4);
    }


    // views
    @NonNull

    private final LinearLayoutCompat rootLayout;

    /**
     * Bit 0x1 marks a new taskDetail and bit 0x2 a full invalidation. The -1 start value is
     * replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;


    public TaskDetailItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two tag-found views and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TaskDetailItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, from slot 4 down to slot 1, and each cast
        // must match that slot's inflated view.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // The tags on the root, actionIcon and dateText are cleared once mapping has used them.
        this.actionIcon.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTaskDetail(@Nullable TaskDetailVoBean taskDetail) {
        this.taskDetail = taskDetail;
        synchronized (this) {
            // ORing keeps a pending 0x2 from invalidateAll until the next executeBindings runs.
            mDirtyFlags |= 1;

        }
        // Uses id 1, the same id setVariable accepts for this bean.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sk.weichat.emoa.data.entity.TaskDetailVoBean taskDetail = this.taskDetail;
        // visibility derived from taskDetail.status
        int statusVisibility = 0;
        java.lang.String userName2 = null;
        int taskDetailStatus = 0;
        // Example: with the word at 0x2 after construction and a bean set, the word becomes 0x3.
        // Both values are computed, and if taskDetail is null the status stays 0, so
        // visibilityOf(0) still decides the icon's visibility while the text becomes null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (taskDetail != null) {
                // read taskDetail.status
                taskDetailStatus = taskDetail.getStatus();
            }
            statusVisibility = TaskStatusHelper.visibilityOf(taskDetailStatus);

            if (taskDetail != null) {
                // read taskDetail.title
                userName2 = taskDetail.getTitle();
            }
        }
        // Both views are written in the same pass, so a new bean always refreshes visibility and
        // text together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionIcon.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.dateText, userName2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
        if (1 == variableId) {
            setTaskDetail((com.sk.weichat.emoa.data.entity.TaskDetailVoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
