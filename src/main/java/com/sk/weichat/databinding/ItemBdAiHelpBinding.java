/*
 * Wraps the two TextViews of R.layout.item_bd_ai_help, contentText and titleText, and offers
 * inflate and bind factories that delegate to ViewDataBinding. It declares no bindable property,
 * so callers put text into the views by writing to these fields directly.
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

public abstract class ItemBdAiHelpBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are stored by name into the two TextView fields; both share a type, so swapping
     * them would compile and exchange the two texts.
     */
    protected ItemBdAiHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemBdAiHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBdAiHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root; false only takes layout parameters from
        // root.
        return ViewDataBinding.<ItemBdAiHelpBinding>inflateInternal(inflater, R.layout.item_bd_ai_help, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBdAiHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBdAiHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Builds a detached tree with no parent.
        return ViewDataBinding.<ItemBdAiHelpBinding>inflateInternal(inflater, R.layout.item_bd_ai_help, null, false, component);
    }

    public static ItemBdAiHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBdAiHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid for a view inflated from item_bd_ai_help; the cast follows that layout id.
        return (ItemBdAiHelpBinding)bind(component, view, R.layout.item_bd_ai_help);
    }
}
