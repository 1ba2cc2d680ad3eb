/*
 * Holds typed references to the custom repeat screen's views and one bindable click listener, and
 * offers static factories that either inflate R.layout.custom_repeat_activity or wrap a view
 * already inflated from it. The inflate and bind calls without a component argument forward to
 * their deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins end in
 * ViewDataBinding.inflateInternal or in the base class's bind. A concrete subclass supplies the
 * views through the protected constructor and implements setClickListener, so the listener reaches
 * views only through that subclass.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.main.me.SettingBar;

import ren.solid.library.view.MultiScrollSelectView;

/**
 * Binding for R.layout.custom_repeat_activity, the custom repeat editor: the interval picker, the
 * weekday list, the month panel with its two modes and the result line. clickListener serves the
 * two month-mode rows.
 */
public abstract class CustomRepeatActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView customResult;

    @NonNull
    public final LinearLayoutCompat monthBg;

    @NonNull
    public final SettingBar settingBarFirst;

    @NonNull
    public final MultiScrollSelectView monthRepeatDateMulti;

    @NonNull
    public final SettingBar settingBarSecond;

    @NonNull
    public final MultiScrollSelectView monthRepeatWeekMulti;

    @NonNull
    public final MultiScrollSelectView multiScrollSelectView;

    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final RecyclerView weekRv;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks;
     * the nine views are assigned in argument order, so a subclass must pass them in exactly this
     * order and with these types.
     */
    protected CustomRepeatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatTextView customResult, LinearLayoutCompat monthBg,
                                          SettingBar settingBarFirst, MultiScrollSelectView monthRepeatDateMulti,
                                          SettingBar settingBarSecond, MultiScrollSelectView monthRepeatWeekMulti,
                                          MultiScrollSelectView multiScrollSelectView, TitleBar titlebar,
                                          RecyclerView weekRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customResult = customResult;
        this.monthBg = monthBg;
        this.settingBarFirst = settingBarFirst;
        this.monthRepeatDateMulti = monthRepeatDateMulti;
        this.settingBarSecond = settingBarSecond;
        this.monthRepeatWeekMulti = monthRepeatWeekMulti;
        this.multiScrollSelectView = multiScrollSelectView;
        this.titlebar = titlebar;
        this.weekRv = weekRv;
    }

    /**
     * Implemented by the concrete binding; the annotation allows null, which leaves the stored
     * listener empty.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout params, following LayoutInflater's rules.
     */
    @NonNull
    public static CustomRepeatActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component, while the plain ones pass
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static CustomRepeatActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        return ViewDataBinding.<CustomRepeatActivityBinding>inflateInternal(inflater,
                R.layout.custom_repeat_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root view's layout params are not
     * resolved against any container until the caller adds it.
     */
    @NonNull
    public static CustomRepeatActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomRepeatActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<CustomRepeatActivityBinding>inflateInternal(inflater,
                R.layout.custom_repeat_activity, null, false, component);
    }

    /**
     * Wraps a view already inflated from R.layout.custom_repeat_activity.
     */
    public static CustomRepeatActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomRepeatActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a generic binding, and the cast narrows it to this type.
        return (CustomRepeatActivityBinding) bind(component, view, R.layout.custom_repeat_activity);
    }
}
