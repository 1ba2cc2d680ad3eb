/*
 * Holds typed references to the views of the fragment_contact_group layout, which are a title, an
 * image, a tab strip with two tabs, two dividers and a list, plus one bindable click listener.
 * Callers get an instance from the inflate overloads, which create the layout, or from bind, which
 * wraps a root view that already holds that layout. Every shorter overload fills in
 * DataBindingUtil's default binding component and ends in a ViewDataBinding call that names the
 * layout id. The concrete subclass supplies setClickListener and hands the views in through the
 * protected constructor.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;

public abstract class ContactGroupFragmentBinding extends ViewDataBinding {

    /**
     * Bindable listener returned by getClickListener; like any object field it is null until
     * assigned, so callers must handle null before the subclass's setter has run.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabItem secondTab;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final TabItem firstTab;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TabLayout tabLayout;

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    /**
     * Arguments arrive in a different order from the field declarations, imageView first and
     * secondDivider last. A subclass must pass views in this parameter order, or same-typed fields
     * such as the two TabItems or the two divider Views receive each other's views.
     */
    protected ContactGroupFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageView
            , TabItem firstTab
            , TabItem secondTab
            , TextView titleText
            , TabLayout tabLayout
            , RecyclerView recyclerView
            , View firstDivider
            , View secondDivider
    ) {
        // Passes the binding component, the root and the observable field count up; each final
        // view field is then set exactly once below.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ContactGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContactGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned binding's root is left detached,
        // and the caller must add binding.getRoot() to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_group, null, false, bindingComponent);
    }

    public static ContactGroupFragmentBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactGroupFragmentBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only for a root whose layout is fragment_contact_group.
        return (ContactGroupFragmentBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_contact_group);
    }
}
