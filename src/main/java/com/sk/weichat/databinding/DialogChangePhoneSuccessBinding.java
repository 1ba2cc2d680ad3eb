/*
 * Binds the dialog_change_phone_success layout to a typed object that exposes its single text
 * view. Callers either inflate the layout through an inflate overload or wrap an already inflated
 * view through bind. Every overload ends in ViewDataBinding's inflateInternal or bind with the
 * same layout resource. Each uses the default binding component unless one is passed.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class DialogChangePhoneSuccessBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor, so it always refers to the view from the same inflation as
     * the root.
     */
    @NonNull
    public final TextView messageText;


    protected DialogChangePhoneSuccessBinding(Object bindingComponent, View root, int localFieldCount
            , TextView messageText
    ) {
        // The base constructor must run before the field is assigned; localFieldCount is the
        // number of observed fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }

    @NonNull
    public static DialogChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the inflated tree is not added to root, and root only supplies
        // layout parameters; with true it is added and the binding still wraps the layout's own
        // root.
        return ViewDataBinding.<DialogChangePhoneSuccessBinding>inflateInternal(inflater, R.layout.dialog_change_phone_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached and its XML layout params are not
        // resolved against any parent.
        return ViewDataBinding.<DialogChangePhoneSuccessBinding>inflateInternal(inflater, R.layout.dialog_change_phone_success, null, false, bindingComponent);
    }

    public static DialogChangePhoneSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChangePhoneSuccessBinding bind(@NonNull View view,
                                                       @Nullable Object bindingComponent) {
        // The base bind looks up the binding for this layout id, and the cast assumes view was
        // inflated from dialog_change_phone_success.
        return (DialogChangePhoneSuccessBinding)bind(bindingComponent, view, R.layout.dialog_change_phone_success);
    }
}
