/*
 * Exposes the views of a detail layout as final fields: containers, text fields, images, a card, a
 * tab strip, a recycler list and dividers. It creates instances by inflating that layout or by
 * binding an existing view of it. The class declares no fields besides those view references, and
 * the constructor copies each argument into its matching field. Every factory overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, the short forms
 * only supplying DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class PlanDetailBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout avatarLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RelativeLayout nameLayout;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final LinearLayoutCompat tabLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView zipText;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final View lastDivider;
    /**
     * All view arguments are positional and many are TextView, LinearLayout or RelativeLayout, so
     * exchanging two of one type compiles yet wires a field to the wrong view. The parameter order
     * and the assignments below have to stay in step with whatever constructs this class.
     */
    protected PlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout headerLayout, RelativeLayout avatarLayout, LinearLayout infoLayout,
        RelativeLayout nameLayout, LinearLayout phoneLayout, LinearLayout emailLayout,
        TextView titleText, TextView subtitleText, AppCompatImageView iconImage,
        LinearLayoutCompat tabLayout, CardView cardView, ImageView logoImage, TextView nickText,
        TextView remarkText, TextView priceText, TextView countText, TextView dateText,
        TextView timeText, AppCompatImageView arrowImage, RelativeLayout footerLayout,
        TextView addressText, TextView zipText, TextView contactText, RecyclerView itemList,
        TextView statusText, TextView levelText, TextView noteText, TextView tagText,
        TextView extraText, TextView sourceText, TextView typeText, LinearLayout leftLayout,
        LinearLayout rightLayout, View topDivider, View bottomDivider, TextView amountText,
        TextView totalText, View lastDivider) {
        // Java requires this call first, so none of the view fields is assigned while the base
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.avatarLayout = avatarLayout;
        this.infoLayout = infoLayout;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.tabLayout = tabLayout;
        this.cardView = cardView;
        this.logoImage = logoImage;
        this.nickText = nickText;
        this.remarkText = remarkText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.arrowImage = arrowImage;
        this.footerLayout = footerLayout;
        this.addressText = addressText;
        this.zipText = zipText;
        this.contactText = contactText;
        this.itemList = itemList;
        this.statusText = statusText;
        this.levelText = levelText;
        this.noteText = noteText;
        this.tagText = tagText;
        this.extraText = extraText;
        this.sourceText = sourceText;
        this.typeText = typeText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        // topDivider, bottomDivider and lastDivider are typed only as View, so callers need a cast
        // before using any narrower API on them.
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.amountText = amountText;
        this.totalText = totalText;
        this.lastDivider = lastDivider;
    }

    @NonNull
    public static PlanDetailBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The component is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlanDetailBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is already inside root when this returns; the
        // cast assumes this layout id maps to this binding class and otherwise fails with
        // ClassCastException.
        return (PlanDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plan_detail, root, attachToRoot, component);
    }

    @NonNull
    public static PlanDetailBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlanDetailBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching: layout_ attributes on the layout's root element are dropped,
        // because LayoutInflater has nothing to build layout parameters from.
        return (PlanDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plan_detail, null, false, component);
    }

    public static PlanDetailBinding bindView(@NonNull View view) {
        // Use this when the view tree already exists, for example after a plain LayoutInflater
        // call on the same layout; it must have been inflated from this layout.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlanDetailBinding bindView(@NonNull View view, @Nullable Object component) {
        // Deprecated together with the other overloads that take a component; the component is
        // handed to the base class unchanged and may be null.
        return (PlanDetailBinding)bind(component, view, R.layout.fragment_plan_detail);
    }
}
