/*
 * Holds the four text views of a step record item and offers static factories that either inflate
 * the item_step_record layout or wrap a view already inflated from it. Each short overload fills
 * in the default binding component and forwards to a deprecated overload, which hands that
 * component to the framework's inflate or bind call.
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

public abstract class ItemStepRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView stepTitle;

    @NonNull
    public final TextView stepContent;

    @NonNull
    public final TextView stepTime;

    @NonNull
    public final TextView stepStatus;

    /**
     * A concrete subclass passes the views already cast, and _localFieldCount tells the base class
     * how many observable fields it tracks.
     */
    protected ItemStepRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView stepTitle, TextView stepContent, TextView stepTime, TextView stepStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepTitle = stepTitle;
        this.stepContent = stepContent;
        this.stepTime = stepTime;
        this.stepStatus = stepStatus;
    }

    @NonNull
    public static ItemStepRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStepRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated view; with
        // true the view is also added to root, and the binding is returned in both cases.
        return ViewDataBinding.<ItemStepRecordBinding>inflateInternal(inflater, R.layout.item_step_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStepRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStepRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view is left unattached and its layout_ attributes have
        // no parent params to apply to.
        return ViewDataBinding.<ItemStepRecordBinding>inflateInternal(inflater, R.layout.item_step_record, null, false, component);
    }

    public static ItemStepRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStepRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view rather than inflating one; the cast relies on the binding looked
        // up for this layout id being of this type.
        return (ItemStepRecordBinding)bind(component, view, R.layout.item_step_record);
    }
}
