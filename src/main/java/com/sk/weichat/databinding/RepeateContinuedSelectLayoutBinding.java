/*
 * Gives typed access to the fifteen views of a selection layout (a root LinearLayout, three
 * CheckBoxes, five rows, three labels, a divider and two MultiScrollSelectView pickers), plus a
 * bindable click listener. Static factories inflate repeate_continued_select_layout or bind an
 * already inflated view. Short overloads add the default binding component before delegating to
 * deprecated overloads. The abstract setter leaves storing and applying the listener to a concrete
 * subclass, and the getter only returns the field.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

import ren.solid.library.view.MultiScrollSelectView;

public abstract class RepeateContinuedSelectLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final RelativeLayout firstRow;

    @NonNull
    public final RelativeLayout secondRow;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final CheckBox allCheckBox;

    @NonNull
    public final LinearLayout allRow;

    @NonNull
    public final TextView allLabel;

    /**
     * Both pickers share the MultiScrollSelectView type; only the field names tell them apart.
     */
    @NonNull
    public final MultiScrollSelectView firstScrollView;

    @NonNull
    public final CheckBox thirdCheckBox;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final RelativeLayout fourthRow;

    @NonNull
    public final MultiScrollSelectView secondScrollView;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Each parameter is stored in the field of the same name, so a concrete subclass must pass the
     * views in exactly this order. Neighbours of one type, such as the three CheckBoxes or the two
     * pickers, would swap without any compile error if passed out of order.
     */
    protected RepeateContinuedSelectLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout rootLayout, CheckBox selectCheckBox,
            RelativeLayout firstRow, RelativeLayout secondRow, TextView firstLabel,
            TextView secondLabel, View divider, CheckBox allCheckBox, LinearLayout allRow,
            TextView allLabel, MultiScrollSelectView firstScrollView, CheckBox thirdCheckBox,
            LinearLayout thirdRow, RelativeLayout fourthRow, MultiScrollSelectView secondScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.selectCheckBox = selectCheckBox;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.divider = divider;
        this.allCheckBox = allCheckBox;
        this.allRow = allRow;
        this.allLabel = allLabel;
        this.firstScrollView = firstScrollView;
        this.thirdCheckBox = thirdCheckBox;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.secondScrollView = secondScrollView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static RepeateContinuedSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RepeateContinuedSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root supplies layout params; attachToRoot decides whether the view is also added to it,
        // and the binding is returned in both cases.
        return ViewDataBinding.<RepeateContinuedSelectLayoutBinding>inflateInternal(inflater, R.layout.repeate_continued_select_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RepeateContinuedSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RepeateContinuedSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent the root's layout_ attributes are not applied, so the caller sizes the
        // view when adding it.
        return ViewDataBinding.<RepeateContinuedSelectLayoutBinding>inflateInternal(inflater, R.layout.repeate_continued_select_layout, null, false, component);
    }

    public static RepeateContinuedSelectLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RepeateContinuedSelectLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding found for view under this layout's id.
        return (RepeateContinuedSelectLayoutBinding)bind(component, view, R.layout.repeate_continued_select_layout);
    }
}
