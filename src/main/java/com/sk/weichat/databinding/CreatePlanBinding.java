/*
 * Holds the views of the create-plan form and the single @Bindable click listener that an
 * implementing subclass applies to them. The protected constructor stores sixteen views in public
 * final fields. setClickListener is abstract, so the subclass decides how the listener is stored
 * and bound, while getClickListener returns mClickListener. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_create_plan; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view inflated
 * from that layout earlier.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * Binding for R.layout.fragment_create_plan, the create/edit plan form: title and address boxes,
 * the start and end (month-day, weekday, time each), participants, reminder, repeat, the
 * attachment list and the submit row (statusView). clickListener serves every row that opens a
 * picker, and the submit row.
 */
public abstract class CreatePlanBinding extends ViewDataBinding {
    /**
     * In CreatePlanBindingImpl this field comes from R.id.create_plan_edit, not from an id named
     * after the field.
     */
    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText descriptionEdit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final TextView extraText;

    /**
     * Besides showing text, this view is one of the targets of the click listener in
     * CreatePlanBindingImpl.
     */
    @NonNull
    public final TextView remindText;

    @NonNull
    public final TextView repeatText;

    @NonNull
    public final LinearLayout optionLayout;

    /**
     * The implementing class casts this from R.id.bottom_layout and gives it the click listener.
     */
    @NonNull
    public final View statusView;

    @NonNull
    public final TextView placeText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView labelText;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Each argument is stored in the field of the same name. The subclass must pass its mapped
     * views in exactly this order, for example nameEdit first, then descriptionEdit.
     */
    protected CreatePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText nameEdit, EditText descriptionEdit, RecyclerView recyclerView,
            View dividerBottom, TextView extraText, TextView remindText, TextView repeatText,
            LinearLayout optionLayout, View statusView, TextView placeText, TextView subtitleText,
            TextView valueText, TextView nameText, TextView hintText, TextView actionText,
            TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.descriptionEdit = descriptionEdit;
        this.recyclerView = recyclerView;
        this.dividerBottom = dividerBottom;
        this.extraText = extraText;
        this.remindText = remindText;
        this.repeatText = repeatText;
        this.optionLayout = optionLayout;
        this.statusView = statusView;
        this.placeText = placeText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.nameText = nameText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.labelText = labelText;
    }

    /**
     * CreatePlanBindingImpl implements this by storing the listener, marking it dirty and
     * requesting a rebind, so the views receive the listener on the next pass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns the last listener given to setClickListener, or null before any has been set.
        // Views may not have received it yet.
        return mClickListener;
    }

    @NonNull
    public static CreatePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // If attachToRoot is false, root only lends layout parameters, and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreatePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_create_plan under root and returns the binding that inflateInternal
        // builds for it.
        return ViewDataBinding.<CreatePlanBinding>inflateInternal(inflater, R.layout.fragment_create_plan,
                root, attachToRoot, component);
    }

    @NonNull
    public static CreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no layout parameters until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreatePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CreatePlanBinding>inflateInternal(inflater, R.layout.fragment_create_plan,
                null, false, component);
    }

    public static CreatePlanBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreatePlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from fragment_create_plan.
        return (CreatePlanBinding) bind(component, view, R.layout.fragment_create_plan);
    }
}
