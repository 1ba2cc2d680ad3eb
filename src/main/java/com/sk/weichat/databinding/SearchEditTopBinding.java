/*
 * Base binding for module_search_edit_top_layout, a search bar with a title, a search input,
 * search and clear icons, a cancel text and their containers. It declares no variables, so a
 * caller reads or handles the views directly. The contact search binding includes this layout and
 * observes an instance of this type as its one local field. The inflate overloads and bind methods
 * all resolve to inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is given.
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

public abstract class SearchEditTopBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final RelativeLayout searchContainer;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the eight views in parameter order. A subclass must pass them in exactly this order,
     * or each field ends up holding the wrong view.
     */
    protected SearchEditTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView cancelText,
                                   AppCompatImageView clearIcon,
                                   ImageView searchIcon,
                                   RelativeLayout searchContainer,
                                   LinearLayout searchLayout,
                                   EditText searchInput,
                                   LinearLayout contentLayout,
                                   TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.searchContainer = searchContainer;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static SearchEditTopBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Adds the default component and uses the four-argument form, so both forms inflate the
        // same search-bar layout.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchEditTopBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent,
                                               @Nullable Object component) {
        return inflateInternal(inflater,
                R.layout.module_search_edit_top_layout, parent, attachToParent, component);
    }

    @NonNull
    public static SearchEditTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchEditTopBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // A null parent and a false attach flag leave the root without parent layout params, so
        // the caller must add it somewhere.
        return inflateInternal(inflater,
                R.layout.module_search_edit_top_layout, null, false, component);
    }

    public static SearchEditTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchEditTopBinding bind(@NonNull View view,
                                            @Nullable Object component) {
        // Binds a view already inflated from module_search_edit_top_layout, casting the result to
        // this type.
        return (SearchEditTopBinding) ViewDataBinding.bind(component, view, R.layout.module_search_edit_top_layout);
    }
}
