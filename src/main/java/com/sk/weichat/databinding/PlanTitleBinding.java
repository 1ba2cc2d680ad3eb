/*
 * Locates the views of an eight-slot layout, passes them to the FragmentPlanBinding base, and
 * attaches one optional click listener to icon, avatar and container. setClickListener, or
 * setVariable with id 2, sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock and reapplies the listener to the three views when either bit is
 * set.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class PlanTitleBinding extends FragmentPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        // Slots 4 to 7 are located by view id; slots 0 to 3 are found by binding tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_layout, 4);
        viewIds.put(R.id.plan_title_rl, 5);
        viewIds.put(R.id.plan_change_view_tv, 6);
        viewIds.put(R.id.plan_frameLayout, 7);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    // 0x1: click listener set, 0x2: full rebind
    private long dirtyFlags = -1L;

    public PlanTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one more than the highest slot used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private PlanTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[7]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[4]
                );

        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared on the four tag-located views once captured, starting with rootLayout
        // at slot 0.
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.avatar.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Narrows the initial -1 flags to 0x2 so the first pass applies the listener, null until
        // one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; its value must be a View.OnClickListener or the cast throws, and
        // other ids return false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps a pending full-rebind bit; e.g. 0x2 | 0x1 = 0x3, consumed together.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setter during the pass leaves its bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Mask 0x3 covers both bits; e.g. flags 0x1 & 0x3 = 0x1, so the three views get the new
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setOnClickListener(clickListener);
            this.avatar.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
        }
    }

}
