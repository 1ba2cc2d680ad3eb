/*
 * Binds a comment popup: a RelativeLayout root holding a paste TextView, an EditText for the
 * comment and a send TextView. Each is found once at construction and given to the superclass
 * fields. With no bound variables the dirty-flag cycle changes no view: invalidateAll sets flag 1
 * and requests a pass, and executeBindings clears it. That cycle only drives hasPendingBindings.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class PopupCircleCommentBindingImpl extends PopupCircleCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1–3 follow the paste, edit and send ids and the root takes slot 0, so mapBindings
        // fills four entries in the order the constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_paste, 1);
        sViewsWithIds.put(R.id.popup_circle_comment_edit, 2);
        sViewsWithIds.put(R.id.popup_circle_comment_send, 3);
    }

    public PopupCircleCommentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, (Object[]) ViewDataBinding.mapBindings(dataBindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private PopupCircleCommentBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                          Object[] bindings) {
        super(dataBindingComponent, root, 0, (TextView) bindings[1], (EditText) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
