/*
 * Concrete binding, extending TaskStatisticsFragmentBinding, for a layout whose root is a
 * StatusLayout around an inner LinearLayoutCompat. The inner layout holds a time label, several
 * title and value text pairs, a PieChartView and a HorizontalBarView. mapBindings fills 14 slots,
 * with the root at 0, the inner layout at 1 and ids at 2 to 13, and the private constructor hands
 * 13 of them to the superclass. Its one variable, id 2, is the click handler: setClickHandler or
 * setVariable stores it and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings
 * installs the handler on the inner layout whenever either bit is set.
 */
package com.sk.weichat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class WorkStatisticsBinding extends TaskStatisticsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.middle_line, 3);
        sViewsWithIds.put(R.id.wzxycs_title, 4);
        sViewsWithIds.put(R.id.wzxycs, 5);
        sViewsWithIds.put(R.id.zxrw_title, 6);
        sViewsWithIds.put(R.id.zxrw, 7);
        sViewsWithIds.put(R.id.fqrw_title, 8);
        sViewsWithIds.put(R.id.fqrw, 9);
        sViewsWithIds.put(R.id.wwcycs_title, 10);
        sViewsWithIds.put(R.id.wwcycs, 11);
        sViewsWithIds.put(R.id.pie_char, 12);
        sViewsWithIds.put(R.id.horizontalbar, 13);

    }

    /**
     * Bit 0x1 means the click handler changed and bit 0x2 means a full invalidate; starting at -1
     * sets both, so the first pass applies the handler.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat mRootLayout;

    public WorkStatisticsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 slots: the root, the inner layout and the 12 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Sets the click handler and schedules a rebind.
     */
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        // The handler is stored before the bit is raised, so the pass that the bit triggers reads
        // the new value.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, the same id setVariable accepts for this handler.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Applies the click handler to the inner layout when it changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. A setClickHandler call arriving during
            // the rest of this pass then sets a bit again and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.mClickHandler;

        // The mask 0x3 covers both bits. For example, the constructor's invalidateAll leaves 0x2,
        // so the first pass sets the listener, or null if none was given. A later
        // setClickHandler(h) leaves 0x1, and the next pass sets h.
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener goes on the inner layout, not on the root StatusLayout.
            this.mRootLayout.setOnClickListener(clickHandler);
        }
    }

    /**
     * Whether any binding is still dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private WorkStatisticsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, so the slot indices here follow the
        // id table rather than running in sequence.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.sk.weichat.emoa.ui.main.task.HorizontalBarView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.sk.weichat.emoa.widget.PieChartView) bindings[12]
                , (com.sk.weichat.emoa.widget.StatusLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        this.mRootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clears the tags mapBindings read from the inner layout and the root. setRootTag then
        // ties the root to this binding, and invalidateAll marks bit 0x2 for the first pass.
        this.mRootLayout.setTag(null);
        this.statusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
