/*
 * Exposes the browser screen's status layout, progress bar, title bar and web view as final
 * fields, and builds instances by inflating that layout or by binding an existing view of it.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which do the work through ViewDataBinding.inflateInternal or bind, using the same layout
 * id.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

public abstract class BrowserActivityBinding extends ViewDataBinding {
    @NonNull
    public final StatusLayout statusLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final WebView webView;
    /**
     * Only stores views already located in the inflated tree; each field is final, so the binding
     * keeps the same web view and bars for its whole life.
     */
    protected BrowserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StatusLayout statusLayout, ProgressBar progressBar, TitleBar titleBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusLayout = statusLayout;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @NonNull
    public static BrowserActivityBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrowserActivityBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new root view is added to root; with false, root only lends
        // layout parameters and may be null.
        return (BrowserActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.browser_activity, root, attachToRoot, component);
    }

    @NonNull
    public static BrowserActivityBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrowserActivityBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout_ attributes on the layout's root element are dropped, because
        // LayoutInflater needs a parent to build layout parameters from them.
        return (BrowserActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.browser_activity, null, false, component);
    }

    public static BrowserActivityBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrowserActivityBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binding reuses a view tree created elsewhere instead of inflating a new one; that tree
        // must come from this same layout.
        return (BrowserActivityBinding)bind(component, view, R.layout.browser_activity);
    }
}
