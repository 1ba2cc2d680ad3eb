/*
 * Holds the four option TextViews and the listener variable of the popup_task_filter_option
 * layout. Its static factories either inflate that layout or wrap a view already inflated from it.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and hand over to the
 * deprecated ones, which pass the fixed layout id to the base class. A subclass must implement
 * setClickListener and gets the looked-up views through the protected constructor.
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

/**
 * Binding for R.layout.popup_task_filter_option, the bottom filter dialog of the task list: four
 * option rows that share clickListener.
 */
public abstract class PopupTaskFilterOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstOption;

    @NonNull
    public final TextView secondOption;

    @NonNull
    public final TextView thirdOption;

    @NonNull
    public final TextView fourthOption;

    /**
     * Null until a setter stores a listener; it is protected so the subclass's setClickListener
     * can write it.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The base class keeps the root and component; _localFieldCount is how many observable fields
     * it must watch.
     */
    protected PopupTaskFilterOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstOption, TextView secondOption, TextView thirdOption, TextView fourthOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static PopupTaskFilterOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a non-null root, its layout params size the inflated view; attachToRoot true also
        // adds the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupTaskFilterOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupTaskFilterOptionBinding>inflateInternal(inflater, R.layout.popup_task_filter_option, root, attachToRoot, component);
    }

    @NonNull
    public static PopupTaskFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupTaskFilterOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the layout's own layout_ attributes are not applied
        // to its root view.
        return ViewDataBinding.<PopupTaskFilterOptionBinding>inflateInternal(inflater, R.layout.popup_task_filter_option, null, false, component);
    }

    public static PopupTaskFilterOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupTaskFilterOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a second copy.
        return (PopupTaskFilterOptionBinding) bind(component, view, R.layout.popup_task_filter_option);
    }
}
