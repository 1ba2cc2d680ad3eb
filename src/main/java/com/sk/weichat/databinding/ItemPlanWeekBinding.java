/*
 * Holds four TextViews, dayText1 to dayText4, from R.layout.item_plan_week, and offers inflate and
 * bind factories that delegate to ViewDataBinding. With no bindable property, callers fill the
 * texts by writing to these fields directly.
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

public abstract class ItemPlanWeekBinding extends ViewDataBinding {
    @NonNull
    public final TextView dayText1;

    @NonNull
    public final TextView dayText2;

    @NonNull
    public final TextView dayText3;

    @NonNull
    public final TextView dayText4;

    /**
     * All four parameters are TextViews matched by position, so the numbered fields reflect
     * argument order: reordering them would compile and shift texts to other views.
     */
    protected ItemPlanWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dayText1, TextView dayText2, TextView dayText3, TextView dayText4) {
        // _localFieldCount passes through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.dayText1 = dayText1;
        this.dayText2 = dayText2;
        this.dayText3 = dayText3;
        this.dayText4 = dayText4;
    }

    @NonNull
    public static ItemPlanWeekBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlanWeekBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; with false root only provides layout
        // parameters.
        return ViewDataBinding.<ItemPlanWeekBinding>inflateInternal(inflater, R.layout.item_plan_week, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPlanWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlanWeekBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Detached inflation with no parent.
        return ViewDataBinding.<ItemPlanWeekBinding>inflateInternal(inflater, R.layout.item_plan_week, null, false, component);
    }

    public static ItemPlanWeekBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPlanWeekBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from item_plan_week, which decides the cast.
        return (ItemPlanWeekBinding)bind(component, view, R.layout.item_plan_week);
    }
}
