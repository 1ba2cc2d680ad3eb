/*
 * Fills one list row from a PlatformBean: its name and introduction go to two text views, and its
 * selected state sets the visibility of a right-hand image. setPlatform stores the bean, marks bit
 * 1 and requests a rebind. executeBindings then reads and clears the flags under the lock, reads
 * the bean once and writes all three views. The constructor maps five views, keeps the two text
 * views privately, clears binding tags and invalidates, so the first pass runs even before a bean
 * is set.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.splash.PlatformBean;

public class PlatformItemBindingImpl extends PlatformItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has an id but no expression, so mapBindings locates it by id and places it in
        // slot 4.
        sViewsWithIds.put(R.id.icon, 4);
    }


    /**
     * All bits start set, so a pending bind is reported before the first pass; after that, bit 1
     * means the bean changed and bit 2 means invalidate all.
     */
    private long mDirtyFlags = -1L;
    // fields
    @NonNull
    private final AppCompatTextView nameText;
    @NonNull
    private final AppCompatTextView introduceText;

    public PlatformItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPlatform(@Nullable PlatformBean platform) {
        this.platform = platform;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Id 1 is also the id setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // field
        int rightImageVisibility = 0;
        // The field is copied to a local once, so all three views are filled from the same bean
        // even if setPlatform runs meanwhile.
        PlatformBean platform = this.platform;
        // string
        String name = null;
        String introduce = null;
        // read platform.selected
        boolean selected = false;

        // 2、设置visibility
        if ((dirtyFlags & 3L) != 0) {
            // With a null bean, name and introduce stay null and selected stays false, so both
            // texts are cleared and the visibility is computed from false.
            if (platform != null) {
                selected = platform.getSelected();
                name = platform.getName();
                introduce = platform.getIntroduce();
            }
            // The helper is called whenever the mask matches, including when the bean is null.
            rightImageVisibility = com.sk.weichat.emoa.utils.TaskStatusHelper.toVisibility(selected);
        }
        // 数据绑定修改视图的接口

        // 1、普通绑定
        if ((dirtyFlags & 3L) != 0) {
            // Mask 3 accepts either the bean bit or the invalidate bit: flags 1 & 3 = 1 after
            // setPlatform, and 2 & 3 = 2 after invalidateAll.
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.introduceText, introduce);
            // 2、设置visibility
            this.rightImage.setVisibility(rightImageVisibility);
        }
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
            // Sets only the invalidate bit, which executeBindings treats the same as a bean
            // change.
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setPlatform((PlatformBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PlatformItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the row layout and slots 3 and 4 are the two image views; slots 1 and 2 are
        // the text views kept in this class.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[0]
        );
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.introduceText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.introduceText.setTag(null);
        // Only the views that had binding tags are cleared; the icon, found by id, is left alone.
        this.rightImage.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned so the requested pass can reach all views.
        invalidateAll();
    }
}
