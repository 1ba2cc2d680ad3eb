/*
 * Binds a message menu layout whose four MessageItemView rows share one click listener.
 * setClickListener, or setVariable with id 2, stores the listener and sets dirty bit 0x1;
 * invalidateAll sets bit 0x2; executeBindings attaches the stored listener to all four rows when
 * either bit is set. No view ids are mapped, so mapBindings locates the root and the rows by their
 * tags.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.emoa.widget.MessageItemView;

public class MessageOptionsBinding extends MessageFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MessageOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MessageOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the rows, but the parent takes them in its own order, so slot 4 comes
        // first.
        super(bindingComponent, root, 0
                , (MessageItemView) bindings[4]
                , (MessageItemView) bindings[3]
                , (MessageItemView) bindings[1]
                , (MessageItemView) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgItemNotify.setTag(null);
        this.msgItemChat.setTag(null);
        this.msgItemContact.setTag(null);
        this.msgItemMail.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The listener is stored before the flag is raised, so any pass that sees the flag also
        // reads the new listener; null is allowed and clears the rows' listeners.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the id of the clickListener variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under one lock means a flag raised during this pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Mask 3 covers both bits: after setClickListener the flags are 1, and 1 & 3 = 1, so the
        // rows are updated; with flags 0 nothing is touched.
        if ((dirtyFlags & 3) != 0) {
            this.msgItemNotify.setOnClickListener(clickListener);
            this.msgItemChat.setOnClickListener(clickListener);
            this.msgItemContact.setOnClickListener(clickListener);
            this.msgItemMail.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean camelName = true;
        // Any other id returns false; a value that is not a View.OnClickListener fails the cast.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            camelName = false;
        }
        return camelName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
