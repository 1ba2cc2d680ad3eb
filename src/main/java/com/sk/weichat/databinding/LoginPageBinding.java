/*
 * Concrete SignInActivityBinding that locates 31 views by tag or id, hands them to the base
 * constructor and keeps one click listener applied to ten of them. Setting the listener or calling
 * invalidateAll marks a dirty bit and requests a rebind. executeBindings later reads and clears
 * the bits under the lock and, if either bit is set, assigns the same listener to every clickable
 * view. No observable fields are bound.
 */
package com.sk.weichat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;

public class LoginPageBinding extends SignInActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 11 through 30 of the bindings array. Slots 1 to 10 are left for
        // views the layout marks with binding tags, and slot 0 is the root. Changing an index here
        // requires the matching cast in the private constructor to change too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_app_logo, 11);
        sViewsWithIds.put(R.id.login_app_name, 12);
        sViewsWithIds.put(R.id.login_input_layout, 13);
        sViewsWithIds.put(R.id.layout_phone_login, 14);
        sViewsWithIds.put(R.id.edit_code, 15);
        sViewsWithIds.put(R.id.layout_edit_phone, 16);
        sViewsWithIds.put(R.id.et_login_user_phone, 17);
        sViewsWithIds.put(R.id.line_phone, 18);
        sViewsWithIds.put(R.id.layout_account_login, 19);
        sViewsWithIds.put(R.id.et_login_user_name, 20);
        sViewsWithIds.put(R.id.ll_pwd, 21);
        sViewsWithIds.put(R.id.see_pwd, 22);
        sViewsWithIds.put(R.id.et_login_password, 23);
        sViewsWithIds.put(R.id.cb_password, 24);
        sViewsWithIds.put(R.id.pwd_bottom_line, 25);
        sViewsWithIds.put(R.id.login_cb, 26);
        sViewsWithIds.put(R.id.content, 27);
        sViewsWithIds.put(R.id.fragment_login_again_get_code, 28);
        sViewsWithIds.put(R.id.bottom, 29);
        sViewsWithIds.put(R.id.bottom_line, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout2;

    /**
     * 31 is the array size: the root, ten tagged views and twenty id-mapped views, with 30 as the
     * highest slot.
     */
    public LoginPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
        /**
         * Each cast picks one slot of the bindings array, and the argument order must match the
         * superclass constructor's parameters. The local field count of 0 means no observable
         * fields are tracked.
         */
        private LoginPageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.sk.weichat.emoa.widget.VerificationCodeView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.hjq.shape.view.ShapeButton) bindings[8]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags the layout put on the ten listener views and the root, leaving
        // View.getTag free. setRootTag then ties the root back to this binding.
        this.loginPhoneEditClear.setTag(null);
        this.btnGetCode.setTag(null);
        this.loginNameEditClear.setTag(null);
        this.loginPasswordClear.setTag(null);
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.tvLoginType.setTag(null);
        this.onekeyLogin.setTag(null);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.loginForget.setTag(null);
        this.loginQuestion.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass run the listener assignment; if no listener has
        // been set yet, that assigns null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 bit is dropped. That is harmless
                // because 0x2 alone passes the 0x3 test in executeBindings.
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

    /**
     * Only id 2 is accepted, the same id setClickListener reports. Any other id returns false and
     * changes nothing. A value that is not a View.OnClickListener throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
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
            // Copying and clearing in one locked step means a setter racing with this pass sets a
            // fresh bit that the next pass picks up, instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: after setClickListener alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // all ten views get the listener. With no pending flags, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.loginPhoneEditClear.setOnClickListener(clickListener);
            this.btnGetCode.setOnClickListener(clickListener);
            this.loginNameEditClear.setOnClickListener(clickListener);
            this.loginPasswordClear.setOnClickListener(clickListener);
            this.btnLogin.setOnClickListener(clickListener);
            this.btnRegister.setOnClickListener(clickListener);
            this.tvLoginType.setOnClickListener(clickListener);
            this.onekeyLogin.setOnClickListener(clickListener);
            this.loginForget.setOnClickListener(clickListener);
            this.loginQuestion.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
