/*
 * Base binding for the window_plan_change_view layout. It exposes three linear layouts for plan
 * selection, time and confirmation, plus a bindable click listener whose setter a subclass must
 * implement. The inflate overloads and bind methods all resolve to inflateInternal or
 * ViewDataBinding.bind with that layout id. The forms without a component use DataBindingUtil's
 * default component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class PlanChangeViewBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener listener;

    @NonNull
    public final LinearLayout planSelectLayout;

    @NonNull
    public final LinearLayout planTimeLayout;

    @NonNull
    public final LinearLayout planConfirmLayout;

    /**
     * Stores the three layouts in parameter order after the base class records the root and the
     * observed-field count.
     */
    protected PlanChangeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout planSelectLayout,
                                    LinearLayout planTimeLayout,
                                    LinearLayout planConfirmLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planSelectLayout = planSelectLayout;
        this.planTimeLayout = planTimeLayout;
        this.planConfirmLayout = planConfirmLayout;
    }

    /**
     * Left to a subclass. This class keeps only the field that getListener returns.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return listener;
    }

    @NonNull
    public static PlanChangeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Adds the default component and uses the deprecated four-argument form, which inflates
        // window_plan_change_view.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlanChangeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent,
                                                @Nullable Object component) {
        return inflateInternal(inflater,
                R.layout.window_plan_change_view, parent, attachToParent, component);
    }

    @NonNull
    public static PlanChangeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlanChangeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Uses a null parent and false for attach, so the caller must place the returned root into
        // a window or view group.
        return inflateInternal(inflater,
                R.layout.window_plan_change_view, null, false, component);
    }

    public static PlanChangeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlanChangeViewBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // Wraps a view already inflated from window_plan_change_view, casting the result to this
        // type.
        return (PlanChangeViewBinding) ViewDataBinding.bind(component, view, R.layout.window_plan_change_view);
    }
}
