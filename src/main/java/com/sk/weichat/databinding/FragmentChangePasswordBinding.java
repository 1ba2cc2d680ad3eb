/*
 * Gives typed access to the fragment_change_password layout: three password inputs, each paired
 * with an image view, plus a submit text view and a bindable click listener. The abstract setter
 * leaves it to a concrete subclass to apply the listener to views; the getter here only returns
 * what was last stored. Instances come from the inflate overloads or from bind on an existing
 * view. All of these resolve to the same layout resource through ViewDataBinding and use the
 * default binding component unless one is given.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final AppCompatEditText oldPasswordInput;
    @NonNull
    public final ImageView oldPasswordClear;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final AppCompatEditText newPasswordInput;
    @NonNull
    public final ImageView newPasswordClear;
    @NonNull
    public final AppCompatEditText confirmPasswordInput;
    @NonNull
    public final ImageView confirmPasswordClear;


    /**
     * The views arrive in the order the subclass extracts them from its mapped array; several
     * share a type, so swapping two of them still compiles but wires the wrong views.
     */
    protected FragmentChangePasswordBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatEditText oldPasswordInput, ImageView oldPasswordClear, TextView submitText, AppCompatEditText newPasswordInput
            , ImageView newPasswordClear, AppCompatEditText confirmPasswordInput, ImageView confirmPasswordClear
    ) {
        // The base constructor must run first, since it sets up the root view and the listener
        // slots for localFieldCount observed fields.
        super(bindingComponent, root, localFieldCount);
        this.oldPasswordInput = oldPasswordInput;
        this.oldPasswordClear = oldPasswordClear;
        this.submitText = submitText;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordClear = newPasswordClear;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordClear = confirmPasswordClear;
    }

    /**
     * Each concrete subclass decides how a new listener reaches the views; this class only
     * declares the field it writes to.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns the stored field as is, which is null if nothing has been stored.
        return clickListener;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root; either way the binding
        // wraps the layout's own root view.
        return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back unattached.
        return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, bindingComponent);
    }

    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        // Uses the default component, which is null when none has been installed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangePasswordBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // The cast assumes view's binding resolves to the fragment_change_password layout.
        return (FragmentChangePasswordBinding)bind(bindingComponent, view, R.layout.fragment_change_password);
    }
}
