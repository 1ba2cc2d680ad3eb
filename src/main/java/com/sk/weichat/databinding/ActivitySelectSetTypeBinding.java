/*
 * Holds typed references to the three RelativeLayout rows of R.layout.a_activity_select_set_type
 * plus one bindable click listener. Instances come from the static factories: inflate builds a new
 * view tree from the layout, while bind wraps a tree that already exists. Both routes end in
 * ViewDataBinding, with DataBindingUtil.getDefaultComponent() filled in when no component is
 * given.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ActivitySelectSetTypeBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final RelativeLayout layoutFirst;

    @NonNull
    public final RelativeLayout layoutSecond;

    @NonNull
    public final RelativeLayout layoutThird;

    /**
     * The layouts arrive already located in the inflated tree and are stored unchanged;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivitySelectSetTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout layoutFirst, RelativeLayout layoutSecond,
        RelativeLayout layoutThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Abstract here, so storing the listener and applying it to the views is left to the concrete
     * binding; getClickListener reads it back.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static ActivitySelectSetTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectSetTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot true the tree is added to root, with
        // false root only supplies layout parameters.
        return ViewDataBinding.<ActivitySelectSetTypeBinding>inflateInternal(inflater, R.layout.a_activity_select_set_type, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectSetTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectSetTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectSetTypeBinding>inflateInternal(inflater, R.layout.a_activity_select_set_type, null, false, component);
    }

    public static ActivitySelectSetTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectSetTypeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view inflated from a_activity_select_set_type, whose layout id
        // is passed along.
        return (ActivitySelectSetTypeBinding)bind(component, view, R.layout.a_activity_select_set_type);
    }
}
