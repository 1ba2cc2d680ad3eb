/*
 * Gives typed access to the launcher screen's button, page indicator, title and ViewPager2, plus a
 * bindable click listener. Static factories either inflate launcher_activity or bind a view
 * inflated from it. Each short overload supplies the default binding component and forwards to a
 * deprecated overload that passes it to the framework. Setting the listener is abstract, so a
 * concrete subclass decides how it reaches the views, while the getter only returns the stored
 * field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeButton;
import com.sk.weichat.R;

import me.relex.circleindicator.CircleIndicator3;

public abstract class LauncherActivityBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton shapeButton;

    @NonNull
    public final CircleIndicator3 indicator;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected View.OnClickListener clickListener;

    protected LauncherActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeButton shapeButton, CircleIndicator3 indicator, AppCompatTextView titleText,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeButton = shapeButton;
        this.indicator = indicator;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params, and the returned binding covers the inflated layout either way.
        return ViewDataBinding.<LauncherActivityBinding>inflateInternal(inflater, R.layout.launcher_activity, root, attachToRoot, component);
    }

    @NonNull
    public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false leaves the view unattached, so its layout_ attributes are not
        // applied until a caller adds it somewhere.
        return ViewDataBinding.<LauncherActivityBinding>inflateInternal(inflater, R.layout.launcher_activity, null, false, component);
    }

    public static LauncherActivityBinding bind(@NonNull View view) {
        // Suits a view inflated some other way, such as through setContentView; the view is looked
        // up against the launcher_activity layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LauncherActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (LauncherActivityBinding)bind(component, view, R.layout.launcher_activity);
    }
}
