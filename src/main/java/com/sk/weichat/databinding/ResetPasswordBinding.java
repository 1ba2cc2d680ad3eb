/*
 * Binds a layout with a title, one editable text field and confirm and cancel texts. It also holds
 * one @Bindable click listener, which the abstract setter stores and the getter returns. Instances
 * come from inflating that layout or binding an existing view, each overload reaching
 * ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    /**
     * inputEdit is the only editable view here, so user input for this layout is read from it.
     */
    @NonNull
    public final AppCompatEditText inputEdit;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;
    @Bindable
    protected View.OnClickListener onClickListener;
    protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, AppCompatEditText inputEdit, TextView confirmText, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.inputEdit = inputEdit;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }
    /**
     * Left abstract; the concrete subclass stores the listener and decides how it reaches the
     * confirm and cancel texts. Null is accepted.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener v);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @NonNull
    public static ResetPasswordBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered through DataBindingUtil.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResetPasswordBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes this layout id yields this binding type and otherwise throws
        // ClassCastException; with attachToRoot false, root only supplies layout parameters.
        return (ResetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
    }

    @NonNull
    public static ResetPasswordBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResetPasswordBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Returns a detached root whose layout_ attributes are dropped, since no parent is given.
        return (ResetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
    }

    public static ResetPasswordBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResetPasswordBinding bindView(@NonNull View view, @Nullable Object component) {
        // The view must come from this same layout, the id passed to the base class.
        return (ResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
    }
}
