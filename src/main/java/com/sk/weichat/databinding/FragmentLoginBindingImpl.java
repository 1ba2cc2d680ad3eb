package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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
 * Implementation of FragmentLoginBinding (layout fragment_login), written by tools/bindings.py in
 * the shape the data-binding compiler gives: the views are mapped by id; the variables are stored
 * and bound to no view.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_text, 1);
        sViewsWithIds.put(R.id.hint_text, 2);
        sViewsWithIds.put(R.id.timer_text, 3);
        sViewsWithIds.put(R.id.agree_check_box, 4);
        sViewsWithIds.put(R.id.code_view, 5);
        sViewsWithIds.put(R.id.phone_edit, 6);
        sViewsWithIds.put(R.id.code_edit, 7);
        sViewsWithIds.put(R.id.password_edit, 8);
        sViewsWithIds.put(R.id.phone_layout, 9);
        sViewsWithIds.put(R.id.code_layout, 10);
        sViewsWithIds.put(R.id.password_layout, 11);
        sViewsWithIds.put(R.id.login_layout, 12);
        sViewsWithIds.put(R.id.divider_view, 13);
        sViewsWithIds.put(R.id.logo_image, 14);
        sViewsWithIds.put(R.id.forget_text, 15);
        sViewsWithIds.put(R.id.register_text, 16);
        sViewsWithIds.put(R.id.third_layout, 17);
        sViewsWithIds.put(R.id.wechat_image, 18);
        sViewsWithIds.put(R.id.qq_image, 19);
        sViewsWithIds.put(R.id.weibo_image, 20);
        sViewsWithIds.put(R.id.agreement_text, 21);
        sViewsWithIds.put(R.id.privacy_text, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (CheckBox) bindings[4]
            , (VerificationCodeView) bindings[5]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (View) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[17]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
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
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
