/*
 * Provides the views of the fragment_forget_change_password layout, together with a bindable click
 * listener. The views are a title, a new-password field and a code field, and each field has its
 * own clear icon. Inflate builds the layout and bind wraps a root that already has it. The shorter
 * overloads add the default binding component and delegate to the deprecated ones that name the
 * layout id. The subclass implements setClickListener and fills the five view fields through the
 * protected constructor, after which they never change.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ForgetChangePasswordFragmentBinding extends ViewDataBinding {

    /**
     * Holds the listener the subclass's setter assigns; it is null until then, and
     * getClickListener returns it without a default.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @NonNull
    public final AppCompatEditText newPasswordEdit;
    @NonNull
    public final AppCompatImageView codeClear;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatEditText codeEdit;
    @NonNull
    public final AppCompatImageView newPasswordClear;

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    /**
     * Both edit fields share the type AppCompatEditText and both clear icons share
     * AppCompatImageView. A subclass that swaps newPasswordEdit with codeEdit, or newPasswordClear
     * with codeClear, still compiles but wires the wrong views. The parameter order is title, new
     * password, its clear icon, code, its clear icon.
     */
    protected ForgetChangePasswordFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , AppCompatEditText newPasswordEdit
            , AppCompatImageView newPasswordClear
            , AppCompatEditText codeEdit
            , AppCompatImageView codeClear
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.newPasswordEdit = newPasswordEdit;
        this.newPasswordClear = newPasswordClear;
        this.codeEdit = codeEdit;
        this.codeClear = codeClear;
    }

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ForgetChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ForgetChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root at once; with false, root only
        // supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_change_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ForgetChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ForgetChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_change_password, null, false, bindingComponent);
    }

    public static ForgetChangePasswordFragmentBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForgetChangePasswordFragmentBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when root was built from fragment_forget_change_password.
        return (ForgetChangePasswordFragmentBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_forget_change_password);
    }
}
