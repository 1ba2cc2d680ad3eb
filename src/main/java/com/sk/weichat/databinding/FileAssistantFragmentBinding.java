/*
 * Wraps the file_assistant_fragment layout, a tab strip above a NestedViewPager, and carries one
 * bindable click listener. The inflate overloads create the layout and the bind overloads attach
 * to an existing root. Each shorter form adds the default binding component and delegates to the
 * deprecated form, which calls ViewDataBinding with the layout id. A subclass implements
 * setClickListener and receives the two views through the protected constructor.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;

import ren.solid.library.view.NestedViewPager;

public abstract class FileAssistantFragmentBinding extends ViewDataBinding {

    /**
     * Null until assigned; getClickListener returns it as is, so callers must handle a null
     * listener before the subclass's setter has run.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @NonNull
    public final NestedViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    /**
     * tabLayout comes before viewPager here, the opposite of the field declaration order, and
     * subclasses must pass the views in this parameter order.
     */
    protected FileAssistantFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , TabLayout tabLayout
            , NestedViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FileAssistantFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so a component installed there also applies to
        // calls that do not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FileAssistantFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.file_assistant_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FileAssistantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FileAssistantFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.file_assistant_fragment, null, false, bindingComponent);
    }

    public static FileAssistantFragmentBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileAssistantFragmentBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Casts the result of ViewDataBinding.bind; the cast holds only when root comes from
        // file_assistant_fragment.
        return (FileAssistantFragmentBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.file_assistant_fragment);
    }
}
