/*
 * Binds one file search result row. The constructor finds the root LinearLayout and five child
 * views through an id table, marks everything dirty and asks for a rebind. setFileBean, or
 * setVariable with the fileBean id, stores the bean and sets the one dirty bit. executeBindings
 * later copies that bit out under the lock, clears it, and fills name, size, modified time and
 * check state from the bean's file. Invalidation and the setter share bit 0x1, so either causes a
 * full refill.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.BR;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.file.UpFileBean;

/**
 * Implementation of ItemFileSearchResultBinding (layout item_file_search_result), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * file bean gives the row its name, size, date and check mark.
 */
public class ItemFileSearchResultBindingImpl extends ItemFileSearchResultBinding {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.size_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemFileSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: one root slot plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFileSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order from the static block, e.g. slot 3 is name_text. The 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout's own tag is cleared, then setRootTag records this binding on the root view
        // so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which replaces the all-ones start value with the
                // single bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setter and executeBindings use, so a bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fileBean id is accepted. Any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (BR.fileBean == variableId) {
            // A value of any other type throws ClassCastException here.
            setFileBean((UpFileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileBean(@Nullable UpFileBean FileBean) {
        this.fileBean = FileBean;
        synchronized(this) {
            // ORed in so a bit that is already pending is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change first. requestRebind then schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(BR.fileBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step. A setter call that lands after this sets the
        // bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpFileBean bean = fileBean;
        // All three conditions must hold. A null bean, or a bean with no file, leaves the views as
        // they were.
        if ((dirtyFlags & 0x1L) != 0 && bean != null && bean.file != null) {
            this.nameText.setText(bean.file.getName());
            // formatFileSize picks the unit from the byte count. File.length() is 0 for a file
            // that does not exist, which shows as a zero size.
            this.sizeText.setText(android.text.format.Formatter.formatFileSize(getRoot().getContext(), bean.file.length()));
            // A new formatter is built on every pass with the default locale. A lastModified of 0,
            // as for a missing file, shows the epoch start moved into the local time zone.
            this.timeText.setText(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(bean.file.lastModified())));
            // The check state is written on every pass with a bean, so a reused row never keeps
            // the previous bean's mark.
            this.checkBox.setChecked(bean.selected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
