/*
 * Binds a screen with a tab layout and three declared tab items, a divider, two images, bottom and
 * container layouts and a shadow view. It also holds an included refresh layout whose own binding
 * is kept in includedBinding. The constructor registers that child as a contained binding, and a
 * @Bindable click listener is set through the abstract setter and read back through the getter.
 * Factory overloads inflate or bind the same layout id, the short forms supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;

public abstract class TaskBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final RefreshLayoutBinding includedBinding;
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final AppCompatImageView rightImage;
    @NonNull
    public final TabItem tabFirst;
    @NonNull
    public final TabItem tabSecond;
    @NonNull
    public final TabItem tabThird;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final View shadowView;
    @NonNull
    public final LinearLayout containerLayout;
    @Bindable
    protected View.OnClickListener onClickListener;
    /**
     * Arguments are positional: tabFirst, tabSecond and tabThird share a type, as do leftImage and
     * rightImage, so swapping any of them compiles but points fields at the wrong items.
     */
    protected TaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, View divider, RefreshLayoutBinding includedBinding,
        AppCompatImageView leftImage, AppCompatImageView rightImage, TabItem tabFirst,
        TabItem tabSecond, TabItem tabThird, LinearLayout bottomLayout, View shadowView,
        LinearLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.includedBinding = includedBinding;
        // Registration has to follow the assignment because it passes the field itself; it makes
        // the refresh binding route its pending-binding execution through this binding.
        setContainedBinding(this.includedBinding);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
        this.bottomLayout = bottomLayout;
        this.shadowView = shadowView;
        this.containerLayout = containerLayout;
    }
    /**
     * Accepts null per its annotation; storage and any view updates are left to the concrete
     * subclass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener v);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @NonNull
    public static TaskBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects this layout id to produce this binding class; anything else throws
        // ClassCastException.
        return (TaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
    }

    @NonNull
    public static TaskBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's layout_ attributes are dropped and the caller must attach the
        // view.
        return (TaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, null, false, component);
    }

    public static TaskBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskBinding bindView(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this same layout, since that id selects the
        // binding built for it.
        return (TaskBinding)bind(component, view, R.layout.fragment_task);
    }
}
