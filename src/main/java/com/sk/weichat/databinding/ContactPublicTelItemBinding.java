/*
 * Binds an item layout holding a name and a number text view to one ContactPublicTel value. The
 * value sits in a protected @Bindable field that the getter returns unchanged, while the abstract
 * setter leaves storage and any view updates to the concrete subclass. Factory methods inflate or
 * bind the item layout, all with the same layout id, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactPublicTel;

public abstract class ContactPublicTelItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numberText;
    @Bindable
    protected ContactPublicTel contactPublicTel;
    protected ContactPublicTelItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView nameText, TextView numberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.numberText = numberText;
    }
    /**
     * Null is an accepted argument per the annotation, so an item can be given no value.
     */
    public abstract void setContactPublicTel(@Nullable ContactPublicTel ps);

    @Nullable
    public ContactPublicTel getContactPublicTel() {
        return contactPublicTel;
    }

    @NonNull
    public static ContactPublicTelItemBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inside a RecyclerView adapter, passing the parent with attachToRoot false gives the item
        // proper layout parameters without adding it to the parent, which RecyclerView does
        // itself.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactPublicTelItemBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContactPublicTelItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_public_tel, root, attachToRoot, component);
    }

    @NonNull
    public static ContactPublicTelItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactPublicTelItemBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout_ attributes of the item's root element are dropped, so list
        // items built this way may not size as the layout declares.
        return (ContactPublicTelItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_public_tel, null, false, component);
    }

    public static ContactPublicTelItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactPublicTelItemBinding bindView(@NonNull View view,
        @Nullable Object component) {
        // Reuses an item view already inflated from this layout instead of creating a new one.
        return (ContactPublicTelItemBinding)bind(component, view, R.layout.item_contact_public_tel);
    }
}
