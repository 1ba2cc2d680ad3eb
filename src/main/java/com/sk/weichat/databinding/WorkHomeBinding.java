/*
 * Concrete binding, extending WorkbenchFragmentBinding, for a layout whose root is a StatusLayout
 * wrapping an inner LinearLayout. The inner layout holds a scroll area, a notice bar, several
 * labelled rows and two RecyclerViews. The public constructor has mapBindings fill a 28-slot
 * array: slot 0 is the root, slot 1 the inner LinearLayout, which has no id entry, and slots 2 to
 * 27 follow the id table. The private constructor passes 27 of those views to the superclass in
 * its parameter order and keeps the inner layout privately. No expressions are bound, so the dirty
 * flags only record whether executeBindings has run since invalidateAll.
 */
package com.sk.weichat.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class WorkHomeBinding extends WorkbenchFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot from 2 to 27, with slots 0 and 1 reserved for the root and
        // the inner layout. A new view needs the next free slot, 28, and the count passed to
        // mapBindings raised to 29.
        sViewsWithIds.put(R.id.web_app_org_bg, 2);
        sViewsWithIds.put(R.id.web_app_org, 3);
        sViewsWithIds.put(R.id.web_app_scan, 4);
        sViewsWithIds.put(R.id.web_app_search, 5);
        sViewsWithIds.put(R.id.web_app_name, 6);
        sViewsWithIds.put(R.id.mic_click, 7);
        sViewsWithIds.put(R.id.web_app_time, 8);
        sViewsWithIds.put(R.id.web_app_sign_bg, 9);
        sViewsWithIds.put(R.id.work_att_tip_image, 10);
        sViewsWithIds.put(R.id.work_att_state_tv, 11);
        sViewsWithIds.put(R.id.work_att_clock_tv, 12);
        sViewsWithIds.put(R.id.mytodo, 13);
        sViewsWithIds.put(R.id.tv_wait_work, 14);
        sViewsWithIds.put(R.id.my_to_read, 15);
        sViewsWithIds.put(R.id.tv_wait_see, 16);
        sViewsWithIds.put(R.id.my_creat, 17);
        sViewsWithIds.put(R.id.tv_my_creat, 18);
        sViewsWithIds.put(R.id.nested_scroll_view, 19);
        sViewsWithIds.put(R.id.notice_layout, 20);
        sViewsWithIds.put(R.id.notice_iv, 21);
        sViewsWithIds.put(R.id.notice_text, 22);
        sViewsWithIds.put(R.id.notice_hide, 23);
        sViewsWithIds.put(R.id.web_app_work_layout, 24);
        sViewsWithIds.put(R.id.web_app_recycler_view_work, 25);
        sViewsWithIds.put(R.id.web_app_layout, 26);
        sViewsWithIds.put(R.id.web_app_recycler_view_app, 27);

    }

    /**
     * All bits are set at construction, so hasPendingBindings is true until the first
     * executeBindings clears them.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;

    public WorkHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 28 is the slot count: the root, the inner layout and the 26 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * Clears the dirty flags; this layout has no bound expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to apply, so clearing the flags is the whole pass and makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Whether any binding is still dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty; 0x1 is the only bit this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private WorkHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // R.id.web_app_scan maps to slot 4, and bindings[4] is the twentieth view argument, cast
        // to AppCompatImageView. Changing the id table therefore means updating these indices too.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (android.widget.LinearLayout) bindings[20]
                , (ren.solid.library.view.MarqueeTextView) bindings[22]
                , (com.sk.weichat.emoa.widget.StatusLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[1];
        // Clears the tags mapBindings read from the inner layout and the root StatusLayout.
        // setRootTag then ties the root to this binding, and invalidateAll schedules the first
        // pass.
        this.mRootLayout.setTag(null);
        this.statusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
