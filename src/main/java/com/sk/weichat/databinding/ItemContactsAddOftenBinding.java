/*
 * Binds the item_contacts_add_often layout: five views (a CheckBox, an avatar ImageView and three
 * TextViews) plus a bindable ContactsUser. Instances come from inflating the layout through
 * ViewDataBinding.inflateInternal, or from binding an existing view through ViewDataBinding.bind.
 * The component-free overloads just add DataBindingUtil.getDefaultComponent(). The user model
 * comes in through the abstract setContactsUser, whose subclass decides how the views are
 * refreshed, and is read back through getContactsUser.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsUser;

/**
 * 常用联系人
 */
public abstract class ItemContactsAddOftenBinding extends ViewDataBinding {
    @Bindable
    protected ContactsUser contactsUser;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView avatarIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView departmentText;

    protected ItemContactsAddOftenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CheckBox checkBox, ImageView avatarIcon, TextView nameText,
                                          TextView phoneText, TextView departmentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.avatarIcon = avatarIcon;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.departmentText = departmentText;
    }

    /**
     * Abstract: storing the value and refreshing the views belong to the subclass, and null is an
     * accepted argument.
     */
    public abstract void setContactsUser(@Nullable ContactsUser contactsUser);

    @Nullable
    public ContactsUser getContactsUser() {
        // Returns the field directly, which is null until a subclass has stored a user.
        return contactsUser;
    }

    @NonNull
    public static ItemContactsAddOftenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContactsAddOftenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsAddOftenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // Each call builds a new view hierarchy with its own binding; with attachToRoot true, the
        // row is added to root at once.
        return ViewDataBinding.<ItemContactsAddOftenBinding>inflateInternal(inflater, R.layout.item_contacts_add_often, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemContactsAddOftenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemContactsAddOftenBinding>inflateInternal(inflater, R.layout.item_contacts_add_often, null, false, component);
    }

    public static ItemContactsAddOftenBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactsAddOftenBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ItemContactsAddOftenBinding) ViewDataBinding.bind(component, view, R.layout.item_contacts_add_often);
    }
}
