/*
 * Binds the item_lv_main_setting layout: an icon ImageView, an arrow AppCompatImageView, a title
 * TextView and a bindable HomeSettingBean. A binding is created through
 * ViewDataBinding.inflateInternal for a fresh hierarchy, or through ViewDataBinding.bind for a
 * view already inflated from this layout. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent(). The bean comes in through the abstract setHomeSetting and
 * is read back with getHomeSetting.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.HomeSettingBean;

/**
 * 首页设置条目
 */
public abstract class ItemLvMainSettingBinding extends ViewDataBinding {
    @Bindable
    protected HomeSettingBean homeSetting;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final TextView titleText;

    protected ItemLvMainSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView iconImage, AppCompatImageView arrowIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
    }

    /**
     * Left to the subclass, which must store the bean for getHomeSetting to see it; null is
     * accepted.
     */
    public abstract void setHomeSetting(@Nullable HomeSettingBean homeSetting);

    @Nullable
    public HomeSettingBean getHomeSetting() {
        return homeSetting;
    }

    @NonNull
    public static ItemLvMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLvMainSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Passes root and attachToRoot through and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLvMainSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLvMainSettingBinding>inflateInternal(inflater, R.layout.item_lv_main_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLvMainSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflateInternal with root null and attachToRoot false: the returned root view
        // has no parent until the caller adds it.
        return ViewDataBinding.<ItemLvMainSettingBinding>inflateInternal(inflater, R.layout.item_lv_main_setting, null, false, component);
    }

    public static ItemLvMainSettingBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLvMainSettingBinding bindView(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_lv_main_setting; the returned base binding is cast to
        // this type.
        return (ItemLvMainSettingBinding) ViewDataBinding.bind(component, view, R.layout.item_lv_main_setting);
    }
}
