/*
 * Wraps the item_bd_ai_node_conflict layout and exposes its single AppCompatTextView as nameText.
 * A binding comes from one of two routes: inflating the layout anew through
 * ViewDataBinding.inflateInternal, or attaching to an existing view through ViewDataBinding.bind.
 * Each overload without a component parameter fills in DataBindingUtil.getDefaultComponent() and
 * delegates, so the deprecated overloads hold the only real work.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * 冲突节点条目
 */
public abstract class ItemBdAiNodeConflictBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Stores nameText as given; finding that view in the hierarchy is the caller's job.
     */
    protected ItemBdAiNodeConflictBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    @NonNull
    public static ItemBdAiNodeConflictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBdAiNodeConflictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Forwards with the default component and keeps root and attachToRoot as passed; a null
        // root with false yields a detached view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBdAiNodeConflictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBdAiNodeConflictBinding>inflateInternal(inflater, R.layout.item_bd_ai_node_conflict, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemBdAiNodeConflictBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBdAiNodeConflictBinding>inflateInternal(inflater, R.layout.item_bd_ai_node_conflict, null, false, component);
    }

    public static ItemBdAiNodeConflictBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBdAiNodeConflictBinding bindView(@NonNull View view, @Nullable Object component) {
        // Use this on a view that was inflated from item_bd_ai_node_conflict; the base binding is
        // cast to this class.
        return (ItemBdAiNodeConflictBinding) ViewDataBinding.bind(component, view, R.layout.item_bd_ai_node_conflict);
    }
}
