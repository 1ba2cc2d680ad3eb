/*
 * Binds the reset-password layout and attaches its one variable, a click listener with id 2, to
 * titleText. Setting the listener stores it, sets dirty bit 0x1, notifies property 2 and schedules
 * a rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock
 * and reattaches the listener when either bit is set.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class ResetPasswordBinding2 extends ResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Only slots 2 to 4 are found by id. Slots 0 and 1 are reached through binding tags, and
        // the constructor clears those tags after capture.
        sViewIds.put(R.id.reset_password_title, 2);
        sViewIds.put(R.id.et_reset_password_code, 3);
        sViewIds.put(R.id.reset_password_btn, 4);

    }

    @NonNull
    private final LinearLayout mRootLayout;

    public ResetPasswordBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }

    private ResetPasswordBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (AppCompatEditText) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);

        // This runs after every field has its value, including mDirtyFlags. That field's
        // initializer runs before the constructor body even though it is declared at the end of
        // the class.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;

        // Right after construction the flags are 0x2, which is inside mask 0x3. The first pass
        // therefore attaches the current listener, or null if none was set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * All bits start set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;


}
