/*
 * Maps the root and 19 id'd views of the fragment_login layout into typed fields and binds one
 * variable, clickListener, onto nine of them. setVariable or setClickListener stores the listener
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings then clears the flags and, if
 * either bit was set, installs the stored listener on all nine views at once. Every read and write
 * of the flags locks on this.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.BR;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.VerificationCodeView;

/**
 * Implementation of FragmentLoginBinding (layout fragment_login): the views are mapped by id and
 * the clickListener is set on the clickable ones when it changes.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_name_edit_clear, 1);
        sViewsWithIds.put(R.id.account_edit, 2);
        sViewsWithIds.put(R.id.btn_get_code, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.btn_login_again_get_code, 5);
        sViewsWithIds.put(R.id.cb_remember_password, 6);
        sViewsWithIds.put(R.id.layout_account_login, 7);
        sViewsWithIds.put(R.id.layout_again_get_code, 8);
        sViewsWithIds.put(R.id.layout_code_tip, 9);
        sViewsWithIds.put(R.id.layout_get_code, 10);
        sViewsWithIds.put(R.id.layout_phone_login, 11);
        sViewsWithIds.put(R.id.login_forget, 12);
        sViewsWithIds.put(R.id.login_question, 13);
        sViewsWithIds.put(R.id.login_password_clear, 14);
        sViewsWithIds.put(R.id.password_edit, 15);
        sViewsWithIds.put(R.id.login_phone_edit_clear, 16);
        sViewsWithIds.put(R.id.phone_edit, 17);
        sViewsWithIds.put(R.id.tv_login_type, 18);
        sViewsWithIds.put(R.id.verification_code_view, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 and the ids in slots 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields. The listener is a plain variable and
        // changes only through setClickListener.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (CheckBox) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (AppCompatEditText) bindings[15]
            , (AppCompatImageView) bindings[16]
            , (AppCompatEditText) bindings[17]
            , (TextView) bindings[18]
            , (VerificationCodeView) bindings[19]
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
                // Bit 0x2 is the full-rebind flag. The constructor's call replaces the all-ones
                // start value with it, so the first executeBindings pushes the listener onto all
                // nine views, and that listener is still null if none was set.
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
        // Only BR.clickListener is accepted. Other ids return false, telling the caller this
        // layout has no such variable.
        if (BR.clickListener == variableId) {
            // The cast throws ClassCastException if the value is not a View.OnClickListener.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The field is stored before the flag is set under the lock, so an executeBindings that
        // sees bit 0x1 also sees this listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers that clickListener changed. requestRebind then schedules
        // executeBindings to apply it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all nine views get the same listener, even if setClickListener
        // runs during this pass.
        View.OnClickListener clickListener = mClickListener;
        // The mask 0x3 covers both bits. For example, after setClickListener the flags are 0x1 and
        // 0x1 & 0x3 = 0x1, so the listener is reapplied. With no change since the last pass the
        // flags are 0 and the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.accountClear.setOnClickListener(clickListener);
            this.btnGetCode.setOnClickListener(clickListener);
            this.btnLogin.setOnClickListener(clickListener);
            this.btnLoginAgainGetCode.setOnClickListener(clickListener);
            this.loginForget.setOnClickListener(clickListener);
            this.loginQuestion.setOnClickListener(clickListener);
            this.passwordClear.setOnClickListener(clickListener);
            this.phoneClear.setOnClickListener(clickListener);
            this.tvLoginType.setOnClickListener(clickListener);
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
