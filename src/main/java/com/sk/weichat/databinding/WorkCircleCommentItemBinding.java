/*
 * Binds one comment row of a work circle detail list to a CircleCommentBean: the comment text goes
 * to mContentText and the creation time to mTimeText. setComment, or setVariable with id 1, stores
 * the bean, sets dirty bit 0x1, notifies property 1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings copies and clears the bits under the lock and, if either was set,
 * writes both strings to their views.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.CircleCommentBean;

public class WorkCircleCommentItemBinding extends ItemCircleDetailCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The name layout and name text are mapped by id at slots 3 and 4. Slots 1 and 2 hold the
        // other two TextViews, and slot 0 is the root, which gives five slots.
        viewIdMap.put(R.id.item_work_circle_comment_name_layout, 3);
        viewIdMap.put(R.id.item_work_circle_comment_name, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // runtime
    private long dirtyFlags = -1;

    public WorkCircleCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private WorkCircleCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // The two text views that executeBindings writes have their tags cleared, as does the root
        // below, before setRootTag runs.
        this.mContentText.setTag(null);
        this.mTimeText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit. It is kept apart from 0x1 for the comment, so the 0x3
            // mask in executeBindings covers both.
            dirtyFlags = 0x2L;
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
        // 1 is the binding variable id of the comment
        if (1 == variableId) {
            setComment((CircleCommentBean) variable);
        } else {
            // Ids other than 1 are reported as not handled by returning false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable CircleCommentBean Comment) {
        this.mComment = Comment;
        synchronized (this) {
            // The bit is OR-ed in, which keeps any pending 0x2 from the constructor.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Clearing under the lock before reading mComment means a setComment that arrives
            // during this pass sets its bit again and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCommentCreateTime = null;
        com.sk.weichat.emoa.data.entity.CircleCommentBean comment = mComment;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCommentComments = null;

        // A null comment leaves both strings null, and they are still written, so text from an
        // earlier comment is replaced. Example: a new binding with no comment has flags 0x2; 0x2 &
        // 0x3 is 0x2, so both views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (comment != null) {
                // read Comment.createTime
                androidxDatabindingViewDataBindingSafeUnboxCommentCreateTime = comment.getCreateTime();
                // read Comment.comments
                androidxDatabindingViewDataBindingSafeUnboxCommentComments = comment.getComments();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentText, androidxDatabindingViewDataBindingSafeUnboxCommentComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeText, androidxDatabindingViewDataBindingSafeUnboxCommentCreateTime);
        }
    }
}
