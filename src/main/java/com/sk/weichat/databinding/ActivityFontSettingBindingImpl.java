/*
 * Binds the text-setting screen's layout: a LinearLayoutCompat root holding a TitleBar, two
 * TextViews and a FontResizeView. These views are found once in the constructor and handed to the
 * superclass fields. No variable is stored, so the dirty-flag cycle changes no view: invalidateAll
 * sets a flag, requestRebind schedules executeBindings, and executeBindings clears it. That cycle
 * only keeps hasPendingBindings accurate.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.ljx.view.FontResizeView;
import com.sk.weichat.R;

public class ActivityFontSettingBindingImpl extends TextSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root and slots 1–4
        // are the named views, which is why mapBindings is asked for 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_first, 2);
        sViewsWithIds.put(R.id.tv_second, 3);
        sViewsWithIds.put(R.id.setting_font_view, 4);
    }

    public ActivityFontSettingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 5-slot array using the id map above;
        // the casts in the private constructor depend on these exact slots.
        this(dataBindingComponent, root, (Object[]) ViewDataBinding.mapBindings(dataBindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private ActivityFontSettingBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                           Object[] bindings) {
        super(dataBindingComponent, root, 0, (FontResizeView) bindings[4], (TitleBar) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root view.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags starts at -1 only until this call resets it to 1, so one pass is pending
        // until the first executeBindings.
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
            // Any nonzero flag means executeBindings has not run since the last invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, and executeBindings reads no
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; there are no bound expressions, so no view is written.
            dirtyFlags = 0;
        }
    }
}
