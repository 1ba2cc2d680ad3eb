/*
 * Declares the view fields for the activity_work_circle_new layout and the static factories that
 * create a binding for it. The fields are final and set once by a subclass's constructor, so they
 * keep pointing at the views found when the layout was inflated or bound. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads without a component pass DataBindingUtil's
 * default component, while the deprecated ones take a component explicitly.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.sk.weichat.R;

import ren.solid.library.view.XCollapsingToolbarLayout;

public abstract class ActivityWorkCircleNewBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final XCollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView moreImage;

    /**
     * Receives views already located by a subclass and stores them unchanged; _localFieldCount
     * tells the ViewDataBinding base how many observable fields the subclass tracks.
     */
    protected ActivityWorkCircleNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, LinearLayout headerLayout, AppCompatImageView leftIcon
            , AppCompatImageView rightIcon, AppCompatTextView titleText
            , XCollapsingToolbarLayout collapsingToolbar, AppCompatImageView backIcon
            , ImageView topImage, ImageView bottomImage, androidx.appcompat.widget.Toolbar toolbar
            , TextView nameText, RelativeLayout contentLayout, SwipeRefreshLayout swipeRefresh
            , CardView cardView, RecyclerView recyclerView, ImageView avatarImage
            , TextView countText, LinearLayout footerLayout, TextView timeText
            , ImageView moreImage) {
        // Java requires the base constructor to run first, so the root and component are recorded
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.headerLayout = headerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.collapsingToolbar = collapsingToolbar;
        this.backIcon = backIcon;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.contentLayout = contentLayout;
        this.swipeRefresh = swipeRefresh;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.avatarImage = avatarImage;
        this.countText = countText;
        this.footerLayout = footerLayout;
        this.timeText = timeText;
        this.moreImage = moreImage;
    }

    /**
     * Inflates the layout under root with the default component; when attachToRoot is false the
     * new view is not added to root, which then only supplies layout parameters.
     */
    @NonNull
    public static ActivityWorkCircleNewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkCircleNewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_work_circle_new and returns the binding
        // created for it, typed by the explicit type argument.
        return ViewDataBinding.<ActivityWorkCircleNewBinding>inflateInternal(inflater, R.layout.activity_work_circle_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWorkCircleNewBinding inflate(@NonNull LayoutInflater inflater) {
        // The parentless form ends in inflateInternal with a null parent and attachToRoot false,
        // so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkCircleNewBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // A null parent means the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<ActivityWorkCircleNewBinding>inflateInternal(inflater, R.layout.activity_work_circle_new, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, passing the
     * default component along.
     */
    public static ActivityWorkCircleNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkCircleNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for this layout id being an instance of this
        // type.
        return (ActivityWorkCircleNewBinding)bind(component, view, R.layout.activity_work_circle_new);
    }
}
