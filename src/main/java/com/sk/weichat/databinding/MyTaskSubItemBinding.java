/*
 * Abstract binding base for the my_tasksub_item layout, holding avatar and arrow images, a
 * ShapeTextView action button, a status text, a nested RecyclerView and one bindable
 * TaskDetailVoBean. setTaskDetail is left to a concrete subclass, while getTaskDetail only returns
 * mTaskDetail. The static inflate and bind overloads resolve to inflateInternal or bind on this
 * layout id. They default the component and inflate detached when no parent is given.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.TaskDetailVoBean;

public abstract class MyTaskSubItemBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView actionButton;

    @NonNull
    public final AppCompatImageView arrowImage;

    /**
     * Protected so a subclass setter can assign it. It stays null until then.
     */
    @Bindable
    protected TaskDetailVoBean mTaskDetail;

    @NonNull
    public final RecyclerView subTaskList;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatImageView avatarImage;

    /**
     * The views arrive in a different order from the field declarations (avatar first), and the
     * generated subclass must pass them in this parameter order.
     */
    protected MyTaskSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView avatarImage, ShapeTextView actionButton, AppCompatImageView arrowImage,
        RecyclerView subTaskList, AppCompatTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.actionButton = actionButton;
        this.arrowImage = arrowImage;
        this.subTaskList = subTaskList;
        this.statusText = statusText;
    }

    /**
     * Abstract: storing the bean and scheduling the view update are the subclass's job.
     */
    public abstract void setTaskDetail(@Nullable TaskDetailVoBean TaskDetail);

    @Nullable
    public TaskDetailVoBean getTaskDetail() {
        // Returns null until a detail has been set.
        return mTaskDetail;
    }

    @NonNull
    public static MyTaskSubItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyTaskSubItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component
    ) {
        // attachToParent true adds the inflated root to parent. false uses parent only to resolve
        // layout parameters.
        return ViewDataBinding.<MyTaskSubItemBinding>inflateInternal(inflater
            , R.layout.my_tasksub_item, parent, attachToParent
            , component);
    }


    @NonNull
    public static MyTaskSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyTaskSubItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component
    ) {
        // Inflates without a parent and without attaching, so no parent layout parameters are
        // applied.
        return ViewDataBinding.<MyTaskSubItemBinding>inflateInternal(inflater
            , R.layout.my_tasksub_item, null, false, component);
    }

    public static MyTaskSubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyTaskSubItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the generic result for a view expected to come from my_tasksub_item.
        return (MyTaskSubItemBinding) ViewDataBinding.<MyTaskSubItemBinding>bind(component, view
            , R.layout.my_tasksub_item);
    }
}
