/*
 * Exposes the views of R.layout.fragment_task_create as public final fields, together with one
 * bindable click listener. The header, label and value texts, an EditText, a RecyclerView, three
 * select layouts, a bottom container and a NestedScrollView are all reached through these fields.
 * Instances are obtained through the static inflate and bind methods, which delegate to
 * ViewDataBinding with either the caller's component or DataBindingUtil's default one. The
 * constructor takes its views in an order unlike the field declarations, so its argument positions
 * matter more than the field layout.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class FragmentTaskCreateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actionText1;

    @NonNull
    public final AppCompatTextView actionText2;

    @NonNull
    public final AppCompatImageView arrowImage1;

    @NonNull
    public final AppCompatImageView arrowImage2;

    @NonNull
    public final LinearLayout bottomContainer;

    /**
     * Typed as plain View, so only View members such as setVisibility are available without a
     * cast; the same holds for divider2 and headerView.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The only editable view in this binding; no bindable property here mirrors its text, so
     * callers read and write it on the view itself.
     */
    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final View headerView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView labelText1;

    @NonNull
    public final TextView labelText2;

    @NonNull
    public final TextView labelText3;

    @NonNull
    public final TextView labelText4;

    @NonNull
    public final TextView labelText5;

    /**
     * Nothing in this class sets an adapter on the list, so the code that uses the binding has to
     * attach one before items can appear.
     */
    @NonNull
    public final RecyclerView memberList;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout selectContainer;

    @NonNull
    public final LinearLayout rowContainer;

    @NonNull
    public final RelativeLayout rowLayout1;

    @NonNull
    public final RelativeLayout rowLayout2;

    @NonNull
    public final RelativeLayout rowLayout3;

    @NonNull
    public final RelativeLayout rowLayout4;

    @NonNull
    public final RelativeLayout rowLayout5;

    @NonNull
    public final RelativeLayout selectLayout1;

    @NonNull
    public final RelativeLayout selectLayout2;

    @NonNull
    public final RelativeLayout selectLayout3;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText1;

    @NonNull
    public final TextView valueText2;

    @NonNull
    public final TextView valueText3;

    @NonNull
    public final TextView valueText4;

    @NonNull
    public final TextView valueText5;

    @NonNull
    public final TextView valueText6;

    @NonNull
    public final TextView valueText7;

    @NonNull
    public final TextView valueText8;

    @NonNull
    public final TextView valueText9;

    /**
     * Parameters come in a different order from the field declarations, and many share a type:
     * twelve TextViews and nine RelativeLayouts. Each value is copied to the field with its own
     * name, so swapping two same-typed parameters would still compile yet point fields at the
     * wrong views.
     */
    protected FragmentTaskCreateBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View headerView,
        TextView titleText,
        TextView subtitleText,
        RelativeLayout headerLayout,
        LinearLayout infoLayout,
        TextView labelText1,
        TextView valueText1,
        EditText inputEdit,
        TextView labelText2,
        RelativeLayout rowLayout1,
        LinearLayout selectContainer,
        TextView labelText3,
        TextView valueText2,
        AppCompatImageView arrowImage1,
        RelativeLayout rowLayout2,
        AppCompatTextView actionText1,
        RecyclerView memberList,
        AppCompatImageView arrowImage2,
        RelativeLayout rowLayout3,
        AppCompatTextView actionText2,
        TextView labelText4,
        RelativeLayout rowLayout4,
        RelativeLayout rowLayout5,
        TextView labelText5,
        TextView valueText3,
        RelativeLayout selectLayout1,
        LinearLayout rowContainer,
        TextView valueText4,
        TextView valueText5,
        TextView valueText6,
        TextView valueText7,
        TextView valueText8,
        RelativeLayout selectLayout2,
        RelativeLayout selectLayout3,
        TextView valueText9,
        LinearLayout bottomContainer,
        View divider1,
        View divider2,
        NestedScrollView scrollView
    ) {
        // _localFieldCount is handed to ViewDataBinding unchanged before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.labelText1 = labelText1;
        this.valueText1 = valueText1;
        this.inputEdit = inputEdit;
        this.labelText2 = labelText2;
        this.rowLayout1 = rowLayout1;
        this.selectContainer = selectContainer;
        this.labelText3 = labelText3;
        this.valueText2 = valueText2;
        this.arrowImage1 = arrowImage1;
        this.rowLayout2 = rowLayout2;
        this.actionText1 = actionText1;
        this.memberList = memberList;
        this.arrowImage2 = arrowImage2;
        this.rowLayout3 = rowLayout3;
        this.actionText2 = actionText2;
        this.labelText4 = labelText4;
        this.rowLayout4 = rowLayout4;
        this.rowLayout5 = rowLayout5;
        this.labelText5 = labelText5;
        this.valueText3 = valueText3;
        this.selectLayout1 = selectLayout1;
        this.rowContainer = rowContainer;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.selectLayout2 = selectLayout2;
        this.selectLayout3 = selectLayout3;
        this.valueText9 = valueText9;
        this.bottomContainer = bottomContainer;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.scrollView = scrollView;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Abstract here, so how the listener reaches the views is decided by the concrete binding;
     * callers set it here rather than writing the protected field.
     */
    public abstract void setClickListener(
        @Nullable View.OnClickListener clickListener);

    @NonNull
    public static FragmentTaskCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that supplies DataBindingUtil's default component and defers to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTaskCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false root only supplies
        // layout parameters and the caller adds binding.getRoot() itself.
        return ViewDataBinding.<FragmentTaskCreateBinding>inflateInternal(inflater, R.layout.fragment_task_create, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTaskCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false mean the tree is built detached, without layout parameters from
        // any parent.
        return ViewDataBinding.<FragmentTaskCreateBinding>inflateInternal(inflater, R.layout.fragment_task_create, null, false, component);
    }

    public static FragmentTaskCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for view; the cast holds only
        // for a tree inflated from fragment_task_create.
        return (FragmentTaskCreateBinding)bind(component, view, R.layout.fragment_task_create);
    }
}
