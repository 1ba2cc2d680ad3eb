/*
 * Wraps one inflated repeat-setting screen. The constructor looks up twenty views by id, among
 * them ten SettingBar rows, three MultiScrollSelectView pickers, a title bar and a scroll view,
 * and passes them to the base binding. The only variable is a click listener: setClickListener
 * stores it and sets bit 0, and requestRebind later runs executeBindings, which copies the
 * listener onto every SettingBar row. A full invalidateAll sets bit 1 instead, and the same pass
 * answers that too, so the rows are wired on the first bind even while the listener is still null.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.sk.weichat.BR;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.main.me.SettingBar;
import ren.solid.library.view.MultiScrollSelectView;

/**
 * Implementation of MyRepeatSettingActivityBinding (layout my_repeat_setting_activity), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * click listener is set on the rows the activity's handler tells apart.
 */
public class MyRepeatSettingActivityBindingImpl extends MyRepeatSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_account, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.setting_second, 3);
        sViewsWithIds.put(R.id.setting_third, 4);
        sViewsWithIds.put(R.id.linear_container, 5);
        sViewsWithIds.put(R.id.setting_fourth, 6);
        sViewsWithIds.put(R.id.linear_compat, 7);
        sViewsWithIds.put(R.id.setting_fifth, 8);
        sViewsWithIds.put(R.id.first_selector, 9);
        sViewsWithIds.put(R.id.setting_sixth, 10);
        sViewsWithIds.put(R.id.second_selector, 11);
        sViewsWithIds.put(R.id.third_selector, 12);
        sViewsWithIds.put(R.id.setting_seventh, 13);
        sViewsWithIds.put(R.id.footer_text, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.title_bar, 16);
        sViewsWithIds.put(R.id.setting_eighth, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.setting_ninth, 19);
        sViewsWithIds.put(R.id.setting_tenth, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MyRepeatSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the root layout at 0 plus the twenty id-mapped views at 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MyRepeatSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SettingBar) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (SettingBar) bindings[3]
            , (SettingBar) bindings[4]
            , (LinearLayout) bindings[5]
            , (SettingBar) bindings[6]
            , (LinearLayoutCompat) bindings[7]
            , (SettingBar) bindings[8]
            , (MultiScrollSelectView) bindings[9]
            , (SettingBar) bindings[10]
            , (MultiScrollSelectView) bindings[11]
            , (MultiScrollSelectView) bindings[12]
            , (SettingBar) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (NestedScrollView) bindings[15]
            , (TitleBar) bindings[16]
            , (SettingBar) bindings[17]
            , (RecyclerView) bindings[18]
            , (SettingBar) bindings[19]
            , (SettingBar) bindings[20]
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
                // Bit 1 is the whole-layout flag and bit 0 belongs to clickListener, so the two
                // reasons for a rebind stay distinguishable.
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
        // Only BR.clickListener is recognised; any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0, notifies property observers and schedules a rebind. The
     * rows see the new listener only when executeBindings runs, not during this call.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // Snapshot and reset under the lock. A setter called while this pass runs sets its bit
            // again and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = clickListener;
        // The rows the activity's handler tells apart.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View row : new View[]{settingSeventh, settingSecond, settingNinth, settingEighth, settingFourth,
                    settingTenth, settingAccount, settingThird, settingFifth, settingSixth}) {
                // Each of the ten SettingBar rows gets the same listener instance; a null listener
                // detaches it from all of them.
                row.setOnClickListener(listener);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
