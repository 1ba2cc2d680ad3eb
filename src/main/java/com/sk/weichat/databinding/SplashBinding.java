/*
 * Concrete binding for the splash layout: a pager, two relative layouts, a linear layout and two
 * text views, none of them bound to variables. It maps six slots, hands all six to the parent and
 * clears one layout's tag. Its dirty flag starts at -1, is set to 1 by invalidateAll and is reset
 * to 0 by executeBindings.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.R;

public class SplashBinding extends SplashActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray sparseIntArray;
  private long dirtyFlags = -1L;

  static {
    sparseIntArray = new SparseIntArray();
    // Ids for slots 1–5; slot 0 is found through its tag.
    sparseIntArray.put(R.id.splash_viewpager, 1);
    sparseIntArray.put(R.id.splash_rl, 2);
    sparseIntArray.put(R.id.splash_ll, 3);
    sparseIntArray.put(R.id.splash_jump, 4);
    sparseIntArray.put(R.id.splash_btn, 5);
  }

  public SplashBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // Six slots: 0 plus the five ids above.
    this(component, root,
        ViewDataBinding.mapBindings(component, root, 6, includedLayouts, sparseIntArray));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id without storing anything, because executeBindings reads no variable.
    return true;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  private SplashBinding(DataBindingComponent component, View view, Object[] binds) {
    super(component, view, 0, (TextView) binds[5], (TextView) binds[4], (LinearLayout) binds[3],
        (RelativeLayout) binds[2], (RelativeLayout) binds[0], (ViewPager) binds[1]);
    // Clears the tag of the parent's rightLayout field before the root tag is set.
    rightLayout.setTag((String) null);
    setRootTag(view);
    // Sets the flag to 1 so the first frame runs a pass that only resets it.
    invalidateAll();
  }
}
