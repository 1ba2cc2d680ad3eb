/*
 * Declares the two views that bindings of the voice-help fragment layout expose, set once through
 * the constructor, and inflates that layout into such a binding.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * Binding for R.layout.fragment_baidu_ai_help: the voice help list and its back button.
 */
public abstract class AiSearchBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observed fields; the shown subclass passes 0.
     */
    protected AiSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AiSearchBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent. root also supplies layout params for the
        // inflated root view even when attachToRoot is false.
        return ViewDataBinding.<AiSearchBaseBinding>inflateInternal(inflater, R.layout.fragment_baidu_ai_help, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
