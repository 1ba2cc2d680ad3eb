/*
 * Gives typed access to a task screen's image view, TabLayout and NestedViewPager, together with a
 * bindable click listener. Static factories inflate my_task_fragment or bind a view already
 * inflated from it. Short overloads add the default binding component and delegate to deprecated
 * overloads that hand it to the framework. The listener setter is abstract, so storing and
 * applying the listener is up to a concrete subclass, and the getter returns the field as it
 * stands.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;

import ren.solid.library.view.NestedViewPager;

public abstract class MyTaskFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final NestedViewPager viewPager;

    @Bindable
    protected View.OnClickListener clickListener;

    protected MyTaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView, TabLayout tabLayout, NestedViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static MyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // In a fragment's onCreateView, pass the container with attachToRoot false, because the
        // fragment manager attaches the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyTaskFragmentBinding>inflateInternal(inflater, R.layout.my_task_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent the root's layout_ attributes are not applied.
        return ViewDataBinding.<MyTaskFragmentBinding>inflateInternal(inflater, R.layout.my_task_fragment, null, false, component);
    }

    public static MyTaskFragmentBinding bind(@NonNull View view) {
        // Looks the view up against the my_task_fragment layout id and returns the binding for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyTaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyTaskFragmentBinding)bind(component, view, R.layout.my_task_fragment);
    }
}
