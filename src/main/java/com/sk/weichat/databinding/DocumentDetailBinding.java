/*
 * Binds a document viewing screen with a LinearLayout root. The screen holds a title bar, a status
 * layout, a RelativeLayout container, two image views and a SuperFileView2, all located by id and
 * passed to the superclass. It has no binding variables. The constructor queues one bind pass
 * through invalidateAll, and executeBindings only resets the dirty flag, so the bind step never
 * writes to these views.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class DocumentDetailBinding extends MyPlanLookFileActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slots 1 to 6 are mapped by id and slot 0 is the root, so mapBindings is given seven
        // slots.
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.status_layout, 2);
        viewIdMap.put(R.id.document_detail_tbs, 3);
        viewIdMap.put(R.id.document_detail_image, 4);
        viewIdMap.put(R.id.play, 5);
        viewIdMap.put(R.id.mSuperFileView, 6);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout5;

    // runtime
    private long dirtyFlags = -1;

    public DocumentDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private DocumentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view in its slot. A mismatch fails here with a
        // ClassCastException before the binding exists.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.sk.weichat.emoa.widget.SuperFileView2) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.sk.weichat.emoa.widget.StatusLayout) bindings[2]
                , (com.hjq.bar.TitleBar) bindings[1]
        );
        this.rootLayout5 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout5.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings call.
            dirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
