/*
 * Binds the reminder-settings screen and forwards one click listener to eight of its views. The
 * public constructor has mapBindings fill a 31-slot array. Ids in sViewsWithIds cover slots 9–30,
 * so the root (slot 0) and slots 1–8 are the views located by their binding tags.
 * setOnClickListener stores the listener and sets flag 0x1, while invalidateAll sets 0x2.
 * executeBindings reapplies the listener to all eight tagged views whenever either bit is set.
 * setVariable routes variable id 2 to setOnClickListener and rejects every other id.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class RemindSettingBinding extends PlanRemindSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These 22 entries fill slots 9 to 30. Any new entry needs an index below the array size 31 in
   * the public constructor, or mapBindings has no slot for it.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.plan_remind_setting, 9);
    sViewsWithIds.put(R.id.content, 10);
    sViewsWithIds.put(R.id.plan_remind_setting_layout, 11);
    sViewsWithIds.put(R.id.plan_remind_setting_now, 12);
    sViewsWithIds.put(R.id.plan_remind_setting_now_tv, 13);
    sViewsWithIds.put(R.id.plan_remind_setting_5_min, 14);
    sViewsWithIds.put(R.id.plan_remind_setting_5_min_tv, 15);
    sViewsWithIds.put(R.id.plan_remind_setting_15_min, 16);
    sViewsWithIds.put(R.id.plan_remind_setting_15_min_tv, 17);
    sViewsWithIds.put(R.id.plan_remind_setting_30_min, 18);
    sViewsWithIds.put(R.id.plan_remind_setting_30_min_tv, 19);
    sViewsWithIds.put(R.id.plan_remind_setting_1_hour, 20);
    sViewsWithIds.put(R.id.plan_remind_setting_1_hour_tv, 21);
    sViewsWithIds.put(R.id.plan_remind_setting_2_hour, 22);
    sViewsWithIds.put(R.id.plan_remind_setting_2_hour_tv, 23);
    sViewsWithIds.put(R.id.plan_remind_setting_1_day_tv, 24);
    sViewsWithIds.put(R.id.plan_remind_setting_1_day, 25);
    sViewsWithIds.put(R.id.remind_custom_time_layout, 26);
    sViewsWithIds.put(R.id.remind_custom_add_iv, 27);
    sViewsWithIds.put(R.id.remind_custom_recycler_view, 28);
    sViewsWithIds.put(R.id.remind_style, 29);
    sViewsWithIds.put(R.id.remind_rv, 30);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView rootLayout4;

  public RemindSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private RemindSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives 30 views in its own parameter order, not by slot index. Each cast must
    // match the view class in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[10]
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.CheckBox) bindings[16]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.CheckBox) bindings[25]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (android.widget.TextView) bindings[24]
        , (android.widget.CheckBox) bindings[20]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[21]
        , (android.widget.CheckBox) bindings[22]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[23]
        , (android.widget.CheckBox) bindings[18]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[19]
        , (android.widget.CheckBox) bindings[14]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.CheckBox) bindings[12]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (android.widget.LinearLayout) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (android.widget.RelativeLayout) bindings[29]
        );
    this.rootLayout4 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.rootLayout4.setTag(null);
    // These eight views were found by their binding tags. Clearing the tags here leaves them ready
    // to receive the click listener in executeBindings.
    this.startTimeRow.setTag(null);
    this.repeatOptions.setTag(null);
    this.endTimeRow.setTag(null);
    this.wednesdayRow.setTag(null);
    this.fridayRow.setTag(null);
    this.saturdayRow.setTag(null);
    this.remindTitle.setTag(null);
    this.advanceRow.setTag(null);
    setRootTag(root);
    // The all-ones initializer has run by now; invalidateAll replaces it with 0x2 and schedules
    // the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. Assigning it rather than OR-ing drops a pending 0x1, which
        // is harmless because executeBindings tests both bits together.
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
    // Returning false for an unknown id tells the caller that this layout has no such variable.
    boolean variableSet = true;
        // 2 is the variable id of the click listener
        if (2 == variableId) {
            // The cast throws ClassCastException if variable 2 is given something other than a
            // View.OnClickListener.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    // Stored before the flag is set, so the next executeBindings reads the new listener; a null
    // listener is stored the same way and removes the click handlers on rebind.
    this.onClickListener = OnClickListener;
    synchronized(this) {
        // OR keeps a pending 0x2 refresh and adds the listener bit. For example, flags 0x2 become
        // 0x3.
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of bindable property id 2, the same id setVariable accepts.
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
        // Copies and zeroes the flags under the lock, so a setOnClickListener call arriving during
        // the pass sets a fresh bit and gets its own rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local so all eight views receive the same listener even if the field
    // changes mid-pass.
    android.view.View.OnClickListener onClickListener = this.onClickListener;
    // Mask 0x3 covers both bits. Flags 0x1 (after setOnClickListener) or 0x2 (after invalidateAll)
    // both give a nonzero result, while 0 skips the block.
    if ((dirtyFlags & 0x3L) != 0) {
        // The same listener instance goes to every view, so the listener must tell clicks apart by
        // the View it receives.
        this.startTimeRow.setOnClickListener(onClickListener);
            this.repeatOptions.setOnClickListener(onClickListener);
            this.endTimeRow.setOnClickListener(onClickListener);
            this.wednesdayRow.setOnClickListener(onClickListener);
            this.fridayRow.setOnClickListener(onClickListener);
            this.saturdayRow.setOnClickListener(onClickListener);
            this.remindTitle.setOnClickListener(onClickListener);
            this.advanceRow.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
