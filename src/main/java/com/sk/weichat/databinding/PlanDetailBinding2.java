/*
 * Binds the thirty-eight child views of the plan-detail screen to the fields of PlanDetailBinding;
 * it has no variables and sets no data itself. mapBindings fills a 39-slot array: slot 0 holds the
 * RelativeLayout root, and slots 1 to 38 are found through the view-id table in the static block.
 * The constructor passes the children to the parent in the parent's field order, which differs
 * from slot order, and then records this binding on the root view. Dirty state is a single bit
 * that invalidateAll sets and executeBindings clears.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public class PlanDetailBinding2 extends PlanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        // Each child is located by its id, and the number beside it is the slot the constructor
        // reads. For example, plan_accept_btn lands in slot 38 and is the seventh view handed to
        // the parent.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.plan_detail_title, 1);
        sViewIds.put(R.id.recycler_top_10_line, 2);
        sViewIds.put(R.id.plan_detail_recycle, 3);
        sViewIds.put(R.id.create_plan_time_layout, 4);
        sViewIds.put(R.id.create_plan_begin_layout, 5);
        sViewIds.put(R.id.create_plan_begin_layout_top, 6);
        sViewIds.put(R.id.point_blue, 7);
        sViewIds.put(R.id.plan_detail_start_date, 8);
        sViewIds.put(R.id.plan_detail_start_week, 9);
        sViewIds.put(R.id.plan_detail_start_time, 10);
        sViewIds.put(R.id.create_plan_end_layout, 11);
        sViewIds.put(R.id.create_plan_end_layout_top, 12);
        sViewIds.put(R.id.plan_detail_end_date, 13);
        sViewIds.put(R.id.plan_detail_end_week, 14);
        sViewIds.put(R.id.plan_detail_end_time, 15);
        sViewIds.put(R.id.plan_remind_setting_layout, 16);
        sViewIds.put(R.id.remind_detail_tv, 17);
        sViewIds.put(R.id.plan_detail_card, 18);
        sViewIds.put(R.id.plan_detail_card_tv, 19);
        sViewIds.put(R.id.plan_detail_card_photo, 20);
        sViewIds.put(R.id.plan_detail_name, 21);
        sViewIds.put(R.id.plan_detail_create_fabu, 22);
        sViewIds.put(R.id.plan_detail_create_time, 23);
        sViewIds.put(R.id.plan_detail_remind, 24);
        sViewIds.put(R.id.plan_repeat_setting_layout, 25);
        sViewIds.put(R.id.repeat_detail_tv, 26);
        sViewIds.put(R.id.plan_detail_address_layout, 27);
        sViewIds.put(R.id.plan_detail_address, 28);
        sViewIds.put(R.id.plan_detail_address_img, 29);
        sViewIds.put(R.id.plan_detail_join_layout, 30);
        sViewIds.put(R.id.plan_recept_num, 31);
        sViewIds.put(R.id.plan_detail_recept_join_split, 32);
        sViewIds.put(R.id.plan_detail_join_num, 33);
        sViewIds.put(R.id.plan_detail_join_img, 34);
        sViewIds.put(R.id.accept_or_reject_layout, 35);
        sViewIds.put(R.id.plan_reject_btn, 36);
        sViewIds.put(R.id.split_line, 37);
        sViewIds.put(R.id.plan_accept_btn, 38);
    }

    @NonNull
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public PlanDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 39 is one more than the largest slot, 38, because slot 0 is taken by the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewIds));
    }

    private PlanDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 means no observable fields are tracked. Each cast must match the view's
        // real type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[35]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[38]
                , (TextView) bindings[28]
                , (AppCompatImageView) bindings[29]
                , (LinearLayoutCompat) bindings[27]
                , (CardView) bindings[18]
                , (ImageView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (AppCompatImageView) bindings[34]
                , (RelativeLayout) bindings[30]
                , (TextView) bindings[33]
                , (TextView) bindings[21]
                , (TextView) bindings[32]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[24]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[31]
                , (TextView) bindings[36]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[25]
                , (View) bindings[7]
                , (View) bindings[2]
                , (TextView) bindings[17]
                , (TextView) bindings[26]
                , (View) bindings[37]
        );
        mRootLayout = (RelativeLayout) bindings[0];
        // The root's binding tag is cleared once the root has been captured. setRootTag then
        // stores this binding on the root view so it can be found from that view later.
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // One bit is enough here, because nothing depends on which kind of change happened.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never anything to mark dirty and the answer is always
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
