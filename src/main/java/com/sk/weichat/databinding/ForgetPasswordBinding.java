/*
 * Connects the views of the find-password layout, which has no data expressions, to its parent
 * binding type. mapBindings fills a five-slot array from the inflated tree: the root goes in slot
 * 0, and ids in sViewsWithIds place the four other views in slots 1–4. The private constructor
 * hands those views to the parent and registers the binding on the root. The flag methods only
 * track whether one pending rebind has run yet.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class ForgetPasswordBinding extends FindPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Indices must stay below the array size 5 given to mapBindings. Changing an index here also
   * requires changing the matching bindings[] read in the private constructor.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.lly_account, 1);
    sViewsWithIds.put(R.id.et_login_user_name, 2);
    sViewsWithIds.put(R.id.iv_forget_clear_account, 3);
    sViewsWithIds.put(R.id.btn_next, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ForgetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, which gives slots 4, 2, 3, 1. A view
    // whose layout class differs from its cast fails here with ClassCastException.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Removes the root's layout marker tag before setRootTag attaches this binding to the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Field initializers run after super, so mDirtyFlags is all ones here; invalidateAll then sets
    // it to 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // With no layout variables there is nothing to store, and any id returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all a rebind does, so hasPendingBindings reports false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
