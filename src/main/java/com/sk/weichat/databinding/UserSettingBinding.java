/*
 * Abstract binding base that holds twenty final views for user_setting_activity and one bindable
 * listener. A concrete subclass supplies the views through the protected constructor, in its
 * parameter order, and implements setClickListener, while getClickListener only returns the stored
 * mClickListener. The static inflate overloads create the layout, either attached to a parent or
 * detached. The bind overloads wrap an existing view. All of them reach ViewDataBinding with
 * R.layout.user_setting_activity and default to DataBindingUtil's component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * Binding for user_setting_activity. It exposes header, search, folder and file lists, footer,
 * bottom bar and an empty-state icon, and the personal data rows (photo or name card, mobile,
 * email, job list), driven by one clickListener variable.
 */
public abstract class UserSettingBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mClickListener;

    @NonNull
    public final TextView backText;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final RecyclerView fileList;

    @NonNull
    public final RecyclerView folderList;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final AppCompatImageView moreIcon;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView addIcon;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final ImageView settingPersonPhoto;

    @NonNull
    public final TextView settingPersonCardTv;

    @NonNull
    public final TextView settingPersonMobile;

    /**
     * An EditText, unlike the mobile row's TextView, so email text can be typed directly in this
     * row.
     */
    @NonNull
    public final EditText settingPersonEmail;

    @NonNull
    public final AppCompatImageView settingPersonEmailImg;

    @NonNull
    public final RecyclerView settingPersonJobListNew;

    /**
     * The twenty views must be passed in this parameter order, which differs from the field order.
     * Several parameters share a type: searchLayout, headerLayout, footerLayout and bottomLayout
     * are all RelativeLayouts, and fileList and folderList are adjacent RecyclerViews. A swap
     * therefore compiles and silently binds the wrong view.
     */
    protected UserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backText, EditText searchEdit, AppCompatImageView searchIcon
        , RelativeLayout searchLayout, TextView cancelText, RecyclerView fileList
        , RecyclerView folderList, TextView titleText, AppCompatImageView moreIcon
        , RelativeLayout headerLayout, RelativeLayout footerLayout, ImageView emptyIcon
        , AppCompatImageView addIcon, RelativeLayout bottomLayout
        , ImageView settingPersonPhoto, TextView settingPersonCardTv, TextView settingPersonMobile
        , EditText settingPersonEmail, AppCompatImageView settingPersonEmailImg
        , RecyclerView settingPersonJobListNew
    ) {
        // _localFieldCount is forwarded unchanged. It is the number of observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backText = backText;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.cancelText = cancelText;
        this.fileList = fileList;
        this.folderList = folderList;
        this.titleText = titleText;
        this.moreIcon = moreIcon;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.emptyIcon = emptyIcon;
        this.addIcon = addIcon;
        this.bottomLayout = bottomLayout;
        this.settingPersonPhoto = settingPersonPhoto;
        this.settingPersonCardTv = settingPersonCardTv;
        this.settingPersonMobile = settingPersonMobile;
        this.settingPersonEmail = settingPersonEmail;
        this.settingPersonEmailImg = settingPersonEmailImg;
        this.settingPersonJobListNew = settingPersonJobListNew;
    }

    /**
     * Abstract: storing the listener and requesting a rebind are left to the subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static UserSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the root to parent. false uses parent only to resolve layout
        // parameters.
        return ViewDataBinding.<UserSettingBinding>inflateInternal(inflater,
            R.layout.user_setting_activity, parent, attachToParent, component);
    }


    @NonNull
    public static UserSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false: the root is inflated detached.
        return ViewDataBinding.<UserSettingBinding>inflateInternal(inflater,
            R.layout.user_setting_activity, null, false, component);
    }

    public static UserSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from user_setting_activity. The cast narrows the generic result.
        return (UserSettingBinding) ViewDataBinding.<UserSettingBinding>bind(component, view
            , R.layout.user_setting_activity);
    }
}
