/*
 * Binds the personal work-circle page and passes its views to the ActivityWorkCircleSelfBinding
 * superclass. ViewDataBinding.mapBindings fills a nineteen-slot array: the root in slot 0 and each
 * other view found through viewIds. There are no variables, includes or observed fields, so the
 * dirty mask only records that the single initial pass is still pending. executeBindings clears
 * the mask without touching any view.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class WorkCircleSelfBinding extends ActivityWorkCircleSelfBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // No included layouts are declared; the mapping below covers every view except the root.
    includedLayouts = null;
    viewIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array, and the private constructor reads that same
    // slot. Changing a number here without matching the constructor would pass the wrong view to a
    // field and fail the cast.
    viewIds.put(R.id.work_circle_self_top_swipe, 1);
    viewIds.put(R.id.work_circle_self_scroll, 2);
    viewIds.put(R.id.shadow_iv, 3);
    viewIds.put(R.id.work_circle_self_top_iv, 4);
    viewIds.put(R.id.shadow_bottom_iv, 5);
    viewIds.put(R.id.work_circle_self_top_card, 6);
    viewIds.put(R.id.work_circle_self_top_card_tv, 7);
    viewIds.put(R.id.work_circle_self_top_photo, 8);
    viewIds.put(R.id.work_circle_self_top_name, 9);
    viewIds.put(R.id.work_circle_self_today_layout, 10);
    viewIds.put(R.id.work_circle_self_today, 11);
    viewIds.put(R.id.work_circle_self_today_image, 12);
    viewIds.put(R.id.work_circle_empty_layout, 13);
    viewIds.put(R.id.ic_work_circle_empty, 14);
    viewIds.put(R.id.work_circle_self_top_recycle, 15);
    viewIds.put(R.id.activity_circle_self_toolbar, 16);
    viewIds.put(R.id.activity_circle_self_toolbar_back, 17);
    viewIds.put(R.id.activity_circle_self_toolbar_title, 18);
  }

  @NonNull
  private final RelativeLayout rootLayout8;

  /**
   * All bits set until the first executeBindings, so a freshly created binding reports pending
   * work once.
   */
  private long dirtyFlags = -1L;

  public WorkCircleSelfBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 must stay one more than the highest slot used, here 18, or mapBindings would leave no
    // room for the toolbar title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views, so resetting the mask is all that is needed to report no
      // pending work.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 << 0 equals 0x1, a nonzero value, so hasPendingBindings answers true until the next
        // pass clears it.
        dirtyFlags = 1 << 0;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the superclass is given 0), so every change
    // notification is declined.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
        return variableSet;
  }

  private WorkCircleSelfBinding(DataBindingComponent bindingComponent, View
      root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order. For example,
    // the toolbar in slot 16 comes first and the swipe layout in slot 1 comes last.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[16]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
      , (android.widget.TextView) bindings[18]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.RelativeLayout) bindings[13]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , (android.widget.TextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (android.widget.LinearLayout) bindings[10]
      , (androidx.cardview.widget.CardView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[9]
      , (android.widget.ImageView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[15]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      );
    this.rootLayout8 = (android.widget.RelativeLayout) bindings[0];
    // Clears the binding tag of the root layout so the tag is not left on the view after lookup.
    this.rootLayout8.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its single empty bind pass.
    invalidateAll();
  }
}
