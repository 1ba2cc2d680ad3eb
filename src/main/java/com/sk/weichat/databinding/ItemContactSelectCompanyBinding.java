/*
 * Binds one ContactsCompany to the views of R.layout.item_contact_select_company: two divider
 * views, an avatar image and a name text. Callers hand the entity over through setContactsCompany
 * and read it back with getContactsCompany. The views themselves come from the static inflate and
 * bind factories, which delegate to ViewDataBinding with the caller's component or the default
 * one.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsCompany;

public abstract class ItemContactSelectCompanyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarImage;

    /**
     * Plain View, so hiding or showing it goes through View methods such as setVisibility;
     * topDivider is typed the same way.
     */
    @NonNull
    public final View bottomDivider;

    @Bindable
    protected ContactsCompany contactsCompany;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View topDivider;

    /**
     * topDivider and bottomDivider share a type, so their order among the arguments decides which
     * divider each field refers to.
     */
    protected ItemContactSelectCompanyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View topDivider, View bottomDivider, AppCompatImageView avatarImage,
        TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    @Nullable
    public ContactsCompany getContactsCompany() {
        return contactsCompany;
    }

    /**
     * Abstract here; how a new ContactsCompany is stored and reflected in the views is left to the
     * concrete binding, which is why callers use this setter rather than the protected field.
     */
    public abstract void setContactsCompany(@Nullable ContactsCompany contactsCompany);

    @NonNull
    public static ItemContactSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<ItemContactSelectCompanyBinding>inflateInternal(inflater, R.layout.item_contact_select_company, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Detached inflation with no parent.
        return ViewDataBinding.<ItemContactSelectCompanyBinding>inflateInternal(inflater, R.layout.item_contact_select_company, null, false, component);
    }

    public static ItemContactSelectCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactSelectCompanyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view came from item_contact_select_company.
        return (ItemContactSelectCompanyBinding)bind(component, view, R.layout.item_contact_select_company);
    }
}
