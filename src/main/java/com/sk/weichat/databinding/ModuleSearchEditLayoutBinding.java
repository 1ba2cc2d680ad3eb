/*
 * Gives typed access to the seven views of R.layout.module_search_edit_layout: a search EditText,
 * search and clear icons, a cancel text and their container layouts. No bindable property is
 * declared, so typing, clearing and cancelling are wired by whoever holds the binding through
 * these fields. The static inflate and bind methods produce instances and delegate to
 * ViewDataBinding with the caller's or the default component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ModuleSearchEditLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;

    /**
     * An AppCompatImageView, while searchIcon is a plain ImageView; both accept ImageView methods
     * such as setImageResource.
     */
    @NonNull
    public final AppCompatImageView clearImage;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final LinearLayout searchContainer;

    /**
     * The only input view in this binding; its text is read and changed on the view itself, as
     * nothing here observes it.
     */
    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final ImageView searchIcon;

    /**
     * searchLayout and contentLayout are both RelativeLayouts, so their positions among the
     * arguments decide which field gets which layout; the order differs from the field
     * declarations.
     */
    protected ModuleSearchEditLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView cancelText, AppCompatImageView clearImage,
        ImageView searchIcon, RelativeLayout searchLayout, RelativeLayout contentLayout,
        EditText searchEdit, LinearLayout searchContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.clearImage = clearImage;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.contentLayout = contentLayout;
        this.searchEdit = searchEdit;
        this.searchContainer = searchContainer;
    }

    @NonNull
    public static ModuleSearchEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleSearchEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
        return ViewDataBinding.<ModuleSearchEditLayoutBinding>inflateInternal(inflater, R.layout.module_search_edit_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleSearchEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleSearchEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Detached inflation with a null parent.
        return ViewDataBinding.<ModuleSearchEditLayoutBinding>inflateInternal(inflater, R.layout.module_search_edit_layout, null, false, component);
    }

    public static ModuleSearchEditLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleSearchEditLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view inflated from module_search_edit_layout.
        return (ModuleSearchEditLayoutBinding)bind(component, view, R.layout.module_search_edit_layout);
    }
}
