/*
 * Binds one ContactsOrg to the views of R.layout.item_lv_contacts_org_list: a logo image, name and
 * count texts inside a CardView. The entity is passed in through setContactsOrg and read back
 * through getContactsOrg. Instances are obtained from the static inflate and bind factories, each
 * ending in ViewDataBinding with the caller's component or DataBindingUtil's default.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsOrg;

public abstract class ItemLvContactsOrgListBinding extends ViewDataBinding {
    @Bindable
    protected ContactsOrg contactsOrg;

    @NonNull
    public final CardView orgCard;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final AppCompatImageView logoImage;

    /**
     * nameText and countText are both TextViews, so swapping their argument positions would
     * compile and show each value in the other view.
     */
    protected ItemLvContactsOrgListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView logoImage, TextView nameText, TextView countText,
        CardView orgCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.countText = countText;
        this.orgCard = orgCard;
    }

    @Nullable
    public ContactsOrg getContactsOrg() {
        return contactsOrg;
    }

    /**
     * Abstract here; storing the org and refreshing the views falls to the concrete binding, so
     * callers go through this setter instead of the protected field.
     */
    public abstract void setContactsOrg(@Nullable ContactsOrg contactsOrg);

    @NonNull
    public static ItemLvContactsOrgListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLvContactsOrgListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false takes only layout parameters from root.
        return ViewDataBinding.<ItemLvContactsOrgListBinding>inflateInternal(inflater, R.layout.item_lv_contacts_org_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLvContactsOrgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLvContactsOrgListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Detached inflation, no parent.
        return ViewDataBinding.<ItemLvContactsOrgListBinding>inflateInternal(inflater, R.layout.item_lv_contacts_org_list, null, false, component);
    }

    public static ItemLvContactsOrgListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLvContactsOrgListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view inflated from item_lv_contacts_org_list.
        return (ItemLvContactsOrgListBinding)bind(component, view, R.layout.item_lv_contacts_org_list);
    }
}
