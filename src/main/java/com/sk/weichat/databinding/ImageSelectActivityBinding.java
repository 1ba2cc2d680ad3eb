/*
 * Binds the image selection screen's recycler view, confirm text, status layout and title bar, and
 * carries one @Bindable click listener. The listener is read through getOnClickListener and
 * changed through the abstract setOnClickListener, which a concrete subclass implements, so a
 * single listener object can be handed to the binding. Factory methods inflate or bind the same
 * layout id, with overloads that fill in the default component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

public abstract class ImageSelectActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView confirmText;
    @NonNull
    public final StatusLayout statusLayout;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    protected View.OnClickListener onClickListener;
    protected ImageSelectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, AppCompatTextView confirmText, StatusLayout statusLayout,
        TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.confirmText = confirmText;
        this.statusLayout = statusLayout;
        this.titleBar = titleBar;
    }
    /**
     * Accepts null per its annotation; the concrete subclass decides how the value reaches the
     * views.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener v);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @NonNull
    public static ImageSelectActivityBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageSelectActivityBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails with ClassCastException if this layout id does not yield this binding
        // type.
        return (ImageSelectActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.image_select_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ImageSelectActivityBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageSelectActivityBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Detached inflation: the root has no parent until the caller adds it, so root layout_
        // attributes are dropped.
        return (ImageSelectActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.image_select_activity, null, false, component);
    }

    public static ImageSelectActivityBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageSelectActivityBinding bindView(@NonNull View view,
        @Nullable Object component) {
        // Reuses a view tree already inflated from this layout instead of creating a new one.
        return (ImageSelectActivityBinding)bind(component, view, R.layout.image_select_activity);
    }
}
