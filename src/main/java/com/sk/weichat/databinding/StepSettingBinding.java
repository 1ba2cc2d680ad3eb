/*
 * Maps a step setting layout onto StepSettingFragmentBinding: a text view at slot 1, a seek bar at
 * slot 2 and a button text view at slot 3, under a LinearLayout root. There are no variables or
 * observed fields, so the binding cycle only raises and clears one dirty bit.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class StepSettingBinding extends StepSettingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.step_setting_text, 1);
        sViewsWithIds.put(R.id.step_setting_seek, 2);
        sViewsWithIds.put(R.id.step_setting_btn, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public StepSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StepSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the button, then the seek bar, then the text, so the slots run 3, 2, 1;
        // swapping the two TextView slots would raise no error but would bind the wrong views.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (SeekBar) bindings[2]
                , (TextView) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This one dirty bit is set here and cleared only by executeBindings.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
        // Any variable id is reported as handled, and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
