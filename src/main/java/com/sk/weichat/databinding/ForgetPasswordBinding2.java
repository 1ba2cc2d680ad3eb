/*
 * Concrete binding for the forget/change-password layout. It maps six slots, passes five views to
 * the parent, keeps the root, and applies one click listener to the title text and two clear
 * icons. Setting the listener sets dirty bit 1, notifies property 2 and requests a rebind, while
 * invalidateAll writes 2. executeBindings snapshots and resets the flags, then applies the
 * listener only when bit 1 or bit 2 is set.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class ForgetPasswordBinding2 extends ForgetChangePasswordFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIntArray;

  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    sparseIntArray = new SparseIntArray();
    // Only the two edit texts come from the id table. Slots 1–3 are tagged views whose tags the
    // constructor clears.
    sparseIntArray.put(R.id.forget_change_password_edit, 4);
    sparseIntArray.put(R.id.forget_change_password_edit_again_edit, 5);
  }

  public ForgetPasswordBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, sparseIntArray));
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    // Notifies observers of this binding that property id 2 changed. This happens before the
    // rebind is requested.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  protected void executeBindings() {
    long mDirtyFlags;
    synchronized (this) {
      // The flags are copied under the lock so the check below works on a stable value while
      // setClickListener may add new bits.
      mDirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    View.OnClickListener mClickListener = this.mClickListener;
    // Mask 3 covers bit 1 (listener set) and bit 2 (invalidateAll). After construction the flags
    // are 2, and 2 & 3 = 2, so the listener is applied even if null. After setClickListener, 1 & 3
    // = 1, so it is applied. With flags at 0 nothing is touched.
    if ((mDirtyFlags & 3L) != 0L) {
      this.titleText.setOnClickListener(mClickListener);
      this.newPasswordClear.setOnClickListener(mClickListener);
      this.codeClear.setOnClickListener(mClickListener);
    }
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }

      return false;
    }
  }

  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }

    requestRebind();
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      this.setClickListener((View.OnClickListener)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  private ForgetPasswordBinding2(DataBindingComponent component, View root, Object[] binds) {
    // Slots 1–3 have no id entry; they are the tagged views whose tags are cleared just below
    // through the parent's fields.
    super(component, root, 0, (TextView)binds[3], (AppCompatEditText)binds[4], (AppCompatImageView)binds[2], (AppCompatEditText)binds[5], (AppCompatImageView)binds[1]);
    // These three tags are cleared because these are the views executeBindings writes to.
    this.titleText.setTag((String)null);
    this.newPasswordClear.setTag((String)null);
    this.codeClear.setTag((String)null);
    this.rootLayout = (LinearLayout)binds[0];
    this.rootLayout.setTag((String)null);
    this.setRootTag(root);
    // Sets the flags to 2 so the first pass applies the listener.
    this.invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
