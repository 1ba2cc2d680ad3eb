/*
 * Binds the image-selection screen. Of its five views, the recycler, confirm text, status layout
 * and title bar go to ImageSelectActivityBinding, and the ConstraintLayout root stays here. Its
 * one variable is a click listener, set through setOnClickListener or setVariable id 3, which is
 * attached to the confirm text. Bit 0x1 records a new listener and bit 0x2 a full invalidation;
 * executeBindings acts when either is set.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

public class PhotoListBinding extends ImageSelectActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    @NonNull
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Only slots 2 to 4 are located by id. Slot 0 is the root, and slot 1, the confirm text,
        // is found by its binding tag, which the constructor clears.
        sViewIds.put(R.id.title_bar, 2);
        sViewIds.put(R.id.status_layout, 3);
        sViewIds.put(R.id.photo_rv, 4);

    }

    public PhotoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }

    private PhotoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (StatusLayout) bindings[3]
                , (TitleBar) bindings[2]
        );
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        confirmText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared. A listener set from here on marks a new
        // bit and is applied again on the next pass.
        android.view.View.OnClickListener onClickListener = this.onClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            // Passing a null listener detaches whatever listener the confirm text had before.
            this.confirmText.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is the same id that setVariable accepts for this listener.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

}
