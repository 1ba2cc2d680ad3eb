/*
 * Abstract binding base for the same_gropu_list_activity layout, exposing a title, a RecyclerView
 * list, an icon, an empty-state layout, a more text and one bindable click listener. A concrete
 * subclass must implement setClickListener, while getClickListener only reads the stored field.
 * Every static inflate and bind overload funnels into ViewDataBinding with this layout id. Each
 * uses DataBindingUtil's default component unless one is given.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class SameGroupListBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Null until set through the subclass's setter.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The constructor parameter order is title, list, icon, empty layout, more text. The generated
     * subclass must pass views in exactly this order, because each one is a plain assignment to a
     * final field.
     */
    protected SameGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText, RecyclerView listView, ImageView iconImage
        , RelativeLayout emptyLayout, TextView moreText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.listView = listView;
        this.iconImage = iconImage;
        this.emptyLayout = emptyLayout;
        this.moreText = moreText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static SameGroupListBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Delegates to the four-argument form with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SameGroupListBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component
    ) {
        return ViewDataBinding.<SameGroupListBinding>inflateInternal(inflater
            , R.layout.same_gropu_list_activity, parent, attachToParent, component);
    }


    @NonNull
    public static SameGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SameGroupListBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // No parent: the root is created detached, and its XML layout parameters are not resolved
        // against a container.
        return ViewDataBinding.<SameGroupListBinding>inflateInternal(inflater
            , R.layout.same_gropu_list_activity, null, false, component);
    }

    public static SameGroupListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SameGroupListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for the view, and the cast
        // narrows the result.
        return (SameGroupListBinding) ViewDataBinding.<SameGroupListBinding>bind(component, view
            , R.layout.same_gropu_list_activity);
    }
}
