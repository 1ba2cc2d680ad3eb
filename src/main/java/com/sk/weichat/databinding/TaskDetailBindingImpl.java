/*
 * Binds layout fragment_task_detail, whose root is a LinearLayout, to TaskDetailBinding by finding
 * 42 child views by id and passing them to the base constructor. The public constructor builds a
 * 43-slot array, and the private one casts slots 1 to 42 in order, keeps slot 0 as the root, tags
 * it and schedules a first rebind. None of the views receive bound values: with no variables or
 * observed fields, the single dirty flag only records that a rebind is pending, and
 * executeBindings clears it.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * Implementation of TaskDetailBinding (layout fragment_task_detail), written by tools/bindings.py
 * in the shape the data-binding compiler gives: the views are mapped by id.
 */
public class TaskDetailBindingImpl extends TaskDetailBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its index in the bindings array and therefore its position among the
        // constructor arguments. Here title_text at 1 becomes the first argument, a TextView.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.info_layout, 3);
        sViewsWithIds.put(R.id.detail_layout, 4);
        sViewsWithIds.put(R.id.status_row, 5);
        sViewsWithIds.put(R.id.owner_row, 6);
        sViewsWithIds.put(R.id.status_text, 7);
        sViewsWithIds.put(R.id.priority_text, 8);
        sViewsWithIds.put(R.id.time_row, 9);
        sViewsWithIds.put(R.id.date_row, 10);
        sViewsWithIds.put(R.id.top_divider, 11);
        sViewsWithIds.put(R.id.bottom_divider, 12);
        sViewsWithIds.put(R.id.name_text, 13);
        sViewsWithIds.put(R.id.content_text, 14);
        sViewsWithIds.put(R.id.deadline_text, 15);
        sViewsWithIds.put(R.id.creator_text, 16);
        sViewsWithIds.put(R.id.attachment_row, 17);
        sViewsWithIds.put(R.id.attachment_icon, 18);
        // attachment_list at 19 is cast to RecyclerView in the constructor. history_list at 33 is
        // the only other RecyclerView.
        sViewsWithIds.put(R.id.attachment_list, 19);
        sViewsWithIds.put(R.id.attachment_count_text, 20);
        sViewsWithIds.put(R.id.comment_text, 21);
        sViewsWithIds.put(R.id.reply_text, 22);
        sViewsWithIds.put(R.id.like_text, 23);
        sViewsWithIds.put(R.id.share_text, 24);
        sViewsWithIds.put(R.id.follow_text, 25);
        sViewsWithIds.put(R.id.avatar_icon, 26);
        sViewsWithIds.put(R.id.assignee_layout, 27);
        sViewsWithIds.put(R.id.assignee_text, 28);
        sViewsWithIds.put(R.id.assignee_icon, 29);
        sViewsWithIds.put(R.id.reviewer_layout, 30);
        sViewsWithIds.put(R.id.reviewer_text, 31);
        sViewsWithIds.put(R.id.approver_text, 32);
        sViewsWithIds.put(R.id.history_list, 33);
        // content_scroll at 34 is the one NestedScrollView, cast from bindings[34].
        sViewsWithIds.put(R.id.content_scroll, 34);
        sViewsWithIds.put(R.id.progress_text, 35);
        sViewsWithIds.put(R.id.start_time_text, 36);
        sViewsWithIds.put(R.id.end_time_text, 37);
        sViewsWithIds.put(R.id.remark_layout, 38);
        sViewsWithIds.put(R.id.remark_text, 39);
        sViewsWithIds.put(R.id.tag_text, 40);
        sViewsWithIds.put(R.id.more_icon, 41);
        // footer_text at 42 is the last slot and the last constructor argument. A view added with
        // a new id needs the next index, 43, a larger array and a matching cast.
        sViewsWithIds.put(R.id.footer_text, 42);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots: index 0 for the root plus the 42 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private TaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the TaskDetailBinding constructor's parameters one to
        // one. All 42 casts run before the base constructor, and a view whose class differs from
        // its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[17]
            , (AppCompatImageView) bindings[18]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (AppCompatImageView) bindings[26]
            , (RelativeLayout) bindings[27]
            , (TextView) bindings[28]
            , (AppCompatImageView) bindings[29]
            , (RelativeLayout) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (RecyclerView) bindings[33]
            , (NestedScrollView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (RelativeLayout) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (AppCompatImageView) bindings[41]
            , (TextView) bindings[42]
            );
        // Slot 0 is the root LinearLayout itself, kept as mboundView0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's own tag has been cleared, this attaches the binding to root so it can
        // be found from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it and calling requestRebind schedules one
                // executeBindings pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction, when the field starts with every bit set and
            // invalidateAll then leaves 0x1, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            // The rebind evaluates nothing. Zeroing the flags under the lock makes
            // hasPendingBindings return false until the next invalidateAll.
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
