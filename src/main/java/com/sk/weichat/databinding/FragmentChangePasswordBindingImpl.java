/*
 * Binds the change password form: three password inputs, each with a clear icon, and a submit
 * view, taken from the inflated tree and passed to the superclass by slot. A single click
 * listener, set through setVariable or setClickListener, marks the only dirty bit and requests a
 * rebind. executeBindings then gives that same listener to the three clear icons and the submit
 * view. Because one listener serves all four, it has to tell the clicks apart by the clicked view.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.BR;
import com.sk.weichat.R;

/**
 * Implementation of FragmentChangePasswordBinding (layout fragment_change_password), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * click listener goes to the views the screen dispatches on.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order follows the superclass constructor: old input, old clear icon, button, new
        // input, new clear icon, confirm input, confirm clear icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.old_password_input, 1);
        sViewsWithIds.put(R.id.setting_change_password_old_clear, 2);
        sViewsWithIds.put(R.id.setting_change_password_btn, 3);
        sViewsWithIds.put(R.id.new_password_input, 4);
        sViewsWithIds.put(R.id.setting_change_password_new_clear, 5);
        sViewsWithIds.put(R.id.confirm_password_input, 6);
        sViewsWithIds.put(R.id.setting_change_password_again_clear, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow that slot order, so bindings[3], the setting_change_password_btn view,
        // arrives as a TextView.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (ImageView) bindings[5]
            , (AppCompatEditText) bindings[6]
            , (ImageView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 marks the one flag there is, so the next pass rebinds the
                // listener.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones at field initialization, and the constructor's
            // invalidateAll narrows it to 0x1, so this is true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stores the field, marks it dirty under the lock, notifies BR.clickListener watchers,
        // then requests a rebind, so the views get the listener on the next pass rather than at
        // once.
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
            // Capturing and zeroing under the lock means a setClickListener that arrives during
            // this pass sets the bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setClickListener(l) the flags are 0x1, the mask test passes and each of
        // the four views gets l; a pass with flags 0 skips all four calls, and a null listener is
        // handed on as well, clearing the views' click handlers.
        if ((dirtyFlags & 0x1L) != 0) {
            this.oldPasswordClear.setOnClickListener(clickListener);
            this.newPasswordClear.setOnClickListener(clickListener);
            this.confirmPasswordClear.setOnClickListener(clickListener);
            this.submitText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
