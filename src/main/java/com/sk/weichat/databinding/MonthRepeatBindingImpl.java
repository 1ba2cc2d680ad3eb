/*
 * Binds a repeat-setting screen: a title bar, a result text, three scroll pickers, a week list, a
 * background block and two setting bars, with one click listener shared by both setting bars. The
 * constructor maps views through mapBindings, clears the tags on the root and the two setting
 * bars, and calls invalidateAll to mark a full rebind. setClickListener stores the listener, sets
 * bit 0x1 and queues a rebind. executeBindings copies and clears mDirtyFlags under the lock and
 * applies the listener to both bars if either bit is set.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;

public class MonthRepeatBindingImpl extends CustomRepeatActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.custom_result, 4);
        sViewsWithIds.put(R.id.multi_scroll_select_view, 5);
        sViewsWithIds.put(R.id.week_rv, 6);
        sViewsWithIds.put(R.id.month_bg, 7);
        sViewsWithIds.put(R.id.month_repeat_date_multi, 8);
        sViewsWithIds.put(R.id.month_repeat_week_multi, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public MonthRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slots 0 to 9, the largest being the weekly picker at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MonthRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // slot 4 and the third is slot 1, a setting bar.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.sk.weichat.emoa.ui.main.me.SettingBar) bindings[1]
            , (ren.solid.library.view.MultiScrollSelectView) bindings[8]
            , (com.sk.weichat.emoa.ui.main.me.SettingBar) bindings[2]
            , (ren.solid.library.view.MultiScrollSelectView) bindings[9]
            , (ren.solid.library.view.MultiScrollSelectView) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The setting bars were found through their tags, which are cleared once the fields hold
        // them.
        this.settingBarFirst.setTag(null);
        this.settingBarSecond.setTag(null);
        setRootTag(root);
        // Called last, so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it falls inside the 0x3 mask, so the current
                // listener, null until set, is reapplied.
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
        // Only variable id 2 is accepted, and any other id returns false; a value of another type
        // with id 2 makes the cast throw ClassCastException.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps a pending 0x2 from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Copy and clear under one lock, so a setter running during the pass sets its bit on
            // the fresh zero and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: flags 0x1 or 0x2 give a nonzero result with mask 0x3, so both bars get the same
        // listener; flags 0 leave them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.settingBarFirst.setOnClickListener(clickListener);
            this.settingBarSecond.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
