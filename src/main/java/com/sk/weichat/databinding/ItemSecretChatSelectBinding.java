/*
 * Binds a secret-chat option row that has a single CheckBox found by id and a LinearLayout root,
 * and accepts a click listener through variable id 2. setOnClickListener only stores the listener
 * in the superclass field: it sets no dirty bit and requests no rebind. executeBindings reads no
 * variable and only clears the flags set by the constructor's invalidateAll.
 */
package com.sk.weichat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class ItemSecretChatSelectBinding extends SecretChatSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Only the check box is mapped, at slot 1. Slot 0 is the root, so mapBindings gets two
        // slots.
        viewIdMap.put(R.id.secret_chat_select, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;

    // runtime
    private long dirtyFlags = -1;

    public ItemSecretChatSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ItemSecretChatSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2. Nothing in this class sets or tests bit 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the binding variable id of the click listener
        if (2 == variableId) {
            // The cast throws ClassCastException if id 2 is given a value that is not an
            // OnClickListener. A null value passes the cast and is stored.
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            // Ids other than 2 are reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The listener is only assigned to the field. No flag changes and no rebind is requested,
        // so any use of the listener is left to code outside this class.
        this.onClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
