/*
 * Binds a work circle post card to a CircleBean and fills four text views: mName through
 * BindingAdapters.setImageName, mLocationText as plain text, mContentText with the content, and
 * mReplyCount with the show time. The layout's 25 child views are passed to the superclass: 21 are
 * located by id, and four more fill slots 1 to 4. setCircle, or setVariable with id 1, stores the
 * post, sets bit 0x1, notifies property 1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings copies and clears the bits, then writes all four views when either bit was set.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.CircleBean;

public class WorkCircleItemBinding2 extends ItemWorkCircleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Ids map to slots 5 to 25. Slots 1 to 4 hold four TextViews that are not looked up by id,
        // and slot 0 is the root.
        viewIdMap.put(R.id.item_work_circle_card, 5);
        viewIdMap.put(R.id.item_work_circle_card_image, 6);
        viewIdMap.put(R.id.item_work_circle_content_layout, 7);
        viewIdMap.put(R.id.item_work_circle_content_show_all, 8);
        viewIdMap.put(R.id.item_work_circle_picture_list, 9);
        viewIdMap.put(R.id.item_time_and_action_layout, 10);
        viewIdMap.put(R.id.work_circle_detail_delete, 11);
        viewIdMap.put(R.id.item_work_circle_action_layout, 12);
        viewIdMap.put(R.id.item_work_circle_action_praise, 13);
        viewIdMap.put(R.id.item_work_circle_action_praise_tv, 14);
        viewIdMap.put(R.id.item_work_circle_action_comment, 15);
        viewIdMap.put(R.id.item_work_circle_action, 16);
        viewIdMap.put(R.id.item_work_circle_comment_layout, 17);
        viewIdMap.put(R.id.item_praise_layout, 18);
        viewIdMap.put(R.id.item_work_circle_praise_iv, 19);
        viewIdMap.put(R.id.item_praise_icon_recycle_view, 20);
        viewIdMap.put(R.id.item_work_circle_comment_line, 21);
        viewIdMap.put(R.id.item_comment_layout, 22);
        viewIdMap.put(R.id.item_work_circle_comment_iv, 23);
        viewIdMap.put(R.id.item_work_circle_comment_list, 24);
        viewIdMap.put(R.id.item_bottom_line, 25);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // runtime
    private long dirtyFlags = -1;

    public WorkCircleItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 26 is one more than the highest slot index, 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap));
    }

    private WorkCircleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 25,
        // the bottom line, comes first. Every cast must stay matched to its slot and to the view's
        // class in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[25]
                , (android.widget.RelativeLayout) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (android.widget.LinearLayout) bindings[17]
                , (android.view.View) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
        );
        // Only the four views that executeBindings writes, plus the root below, have their tags
        // cleared here.
        this.mName.setTag(null);
        this.mContentText.setTag(null);
        this.mLocationText.setTag(null);
        this.mReplyCount.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and 0x1 belongs to the circle; executeBindings tests
            // both with the 0x3 mask.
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
        // 1 is the binding variable id of the circle post
        if (1 == variableId) {
            setCircle((CircleBean) variable);
        } else {
            // Returning false tells the caller that this binding holds no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCircle(@Nullable CircleBean Circle) {
        this.mCircle = Circle;
        synchronized (this) {
            // The bit is OR-ed in, so a pending 0x2 is kept. notifyPropertyChanged(1) then signals
            // property 1 before the rebind is requested.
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
            // Clearing under the lock before reading mCircle means a setCircle that arrives during
            // this pass sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String circleContent = null;
        java.lang.String circleShowTime = null;
        com.sk.weichat.emoa.data.entity.CircleBean circle = mCircle;
        java.lang.String circleName = null;

        // Each getter call is guarded separately, so a null circle leaves all three strings null,
        // and they are still written to the views. Example: setCircle(post) sets flags to 0x1, or
        // to 0x3 if invalidateAll's bit was still pending; either way the mask test is nonzero and
        // content, name and show time are read.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Circle.content
            circleContent = ((circle != null) ? circle.getContent() : null);
            // read Circle.name
            circleName = ((circle != null) ? circle.getName() : null);
            // read Circle.showTime
            circleShowTime = ((circle != null) ? circle.getShowTime() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // circleName feeds two views: mName through setImageName, and mLocationText as plain
            // text.
            com.sk.weichat.app.common.BindingAdapters.setImageName(this.mName, circleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentText, circleContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLocationText, circleName);
            // The show time string is what mReplyCount receives. Nothing in this pass computes a
            // count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mReplyCount, circleShowTime);
        }
    }
}
