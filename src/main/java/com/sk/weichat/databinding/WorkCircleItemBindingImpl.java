/*
 * Binds a work-circle list item: a CircleBean's name and display time go into two text views, and
 * the item's other views, from the header image to the praise and comment lists, are exposed as
 * typed fields. setCircleBean stores the bean, sets bit 1 and requests a rebind. executeBindings
 * swaps the flags to zero under the lock, reads both strings once from the bean and writes them.
 * Only slots 0, 1 and 2 carry binding tags; every other view is located by id. The constructor
 * clears those three tags and invalidates, so the first pass clears the texts even without a bean.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.CircleBean;

public class WorkCircleItemBindingImpl extends WorkCircleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 26 come from this table by id; slots 0 to 2 are the root and the two text
        // views with expressions, found by their binding tags.
        sViewsWithIds.put(R.id.item_work_circle_card_image, 3);
        sViewsWithIds.put(R.id.item_work_circle_content_layout, 4);
        sViewsWithIds.put(R.id.item_work_circle_content, 5);
        sViewsWithIds.put(R.id.item_work_circle_content_show_all, 6);
        sViewsWithIds.put(R.id.item_work_circle_picture_list, 7);
        sViewsWithIds.put(R.id.item_time_and_action_layout, 8);
        sViewsWithIds.put(R.id.work_circle_detail_delete, 9);
        sViewsWithIds.put(R.id.item_work_circle_action_layout, 10);
        sViewsWithIds.put(R.id.item_work_circle_action_praise, 11);
        sViewsWithIds.put(R.id.item_work_circle_action_praise_tv, 12);
        sViewsWithIds.put(R.id.item_work_circle_action_comment, 13);
        sViewsWithIds.put(R.id.item_work_circle_action, 14);
        sViewsWithIds.put(R.id.item_work_circle_comment_layout_parent, 15);
        sViewsWithIds.put(R.id.item_work_circle_comment_empty_view, 16);
        sViewsWithIds.put(R.id.item_work_circle_comment_layout, 17);
        sViewsWithIds.put(R.id.item_praise_user_name_list_view, 18);
        sViewsWithIds.put(R.id.item_praise_layout, 19);
        sViewsWithIds.put(R.id.item_work_circle_praise_iv, 20);
        sViewsWithIds.put(R.id.item_praise_icon_recycle_view, 21);
        sViewsWithIds.put(R.id.item_work_circle_comment_line, 22);
        sViewsWithIds.put(R.id.item_comment_layout, 23);
        sViewsWithIds.put(R.id.item_work_circle_comment_iv, 24);
        sViewsWithIds.put(R.id.item_work_circle_comment_list, 25);
        sViewsWithIds.put(R.id.item_bottom_line, 26);
    }


    /**
     * Bit 1 marks a new bean and bit 2 a full invalidation; -1 makes the first pass pending.
     */
    private long mDirtyFlags = -1L;

    public WorkCircleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the 24 views listed in the table plus the three tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCircleBean(@Nullable CircleBean circleBean) {
        this.circleBean = circleBean;
        synchronized (this) {
            // Guarded by the same lock executeBindings uses when it swaps the flags to zero.
            mDirtyFlags |= 1L;
        }
        // Id 1 matches the id setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // field
        CircleBean circleBean = this.circleBean;
        // string
        String name = null;
        String showTime = null;

        // Mask 3 accepts bit 1 or bit 2: after setCircleBean the flags are 1, and 1 & 3 = 1, so
        // the strings are read; after invalidateAll they are 2, and 2 & 3 = 2.
        if ((dirtyFlags & 3L) != 0) {
            // A null bean leaves both strings null, so the texts are cleared rather than keeping
            // text from a previously bound bean.
            if (circleBean != null) {
                name = circleBean.getName();
                showTime = circleBean.getShowTime();
            }
        }
        // 数据绑定修改视图的接口

        // 1、普通绑定
        if ((dirtyFlags & 3L) != 0) {
            // TextViewBindingAdapter skips the update when the new text has the same contents as
            // the current one, so repeated passes with an unchanged bean do not reset the views.
            TextViewBindingAdapter.setText(this.contentText, name);
            TextViewBindingAdapter.setText(this.nicknameText, showTime);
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
            // Sets only bit 2, which executeBindings handles the same as a new bean.
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the value was not consumed.
        if (1 == variableId) {
            setCircleBean((CircleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private WorkCircleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 26 comes
        // first and the root, slot 0, is third from last, so any edit must keep each cast aligned
        // with the base parameter's type.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[26]
                , (android.widget.RelativeLayout) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (com.sk.weichat.view.HeadView) bindings[3]
                , (android.view.View) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.view.View) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
        );
        // The three fields cleared here are the views from slots 0 to 2, the only ones that
        // carried binding tags.
        this.contentText.setTag(null);
        this.titleLayout.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // Runs after every field is set so the queued pass can reach all views.
        invalidateAll();
    }
}
