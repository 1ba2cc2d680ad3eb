/*
 * Base binding for the popup_task_priority_option layout. It offers five text views for high,
 * medium, low, no priority and cancel, and a bindable click listener whose setter a subclass
 * provides. The inflate overloads and bind methods all resolve to inflateInternal or
 * ViewDataBinding.bind with that layout id. When no component is given, DataBindingUtil's default
 * component is used.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class TaskPriorityOptionBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener listener;

    @NonNull
    public final TextView priorityHigh;

    @NonNull
    public final TextView priorityMedium;

    @NonNull
    public final TextView priorityLow;

    @NonNull
    public final TextView priorityNone;

    @NonNull
    public final TextView priorityCancel;

    /**
     * Stores the five text views in parameter order. A subclass must pass them in this order so
     * each field holds the option its name matches.
     */
    protected TaskPriorityOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView priorityHigh,
                                        TextView priorityMedium,
                                        TextView priorityLow,
                                        TextView priorityNone,
                                        TextView priorityCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priorityHigh = priorityHigh;
        this.priorityMedium = priorityMedium;
        this.priorityLow = priorityLow;
        this.priorityNone = priorityNone;
        this.priorityCancel = priorityCancel;
    }

    /**
     * Left to a subclass. This class holds only the field that getListener returns.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return listener;
    }

    @NonNull
    public static TaskPriorityOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Supplies the default component and delegates to the deprecated four-argument form, which
        // inflates popup_task_priority_option.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskPriorityOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent,
                                                    @Nullable Object component) {
        return inflateInternal(inflater,
                R.layout.popup_task_priority_option, parent, attachToParent, component);
    }

    @NonNull
    public static TaskPriorityOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskPriorityOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Uses a null parent and false for attach, so the root has no parent layout params and is
        // not added to any view group.
        return inflateInternal(inflater,
                R.layout.popup_task_priority_option, null, false, component);
    }

    public static TaskPriorityOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskPriorityOptionBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // Binds a view already inflated from popup_task_priority_option and casts the result to
        // this type.
        return (TaskPriorityOptionBinding) ViewDataBinding.bind(component, view,
                R.layout.popup_task_priority_option);
    }
}
