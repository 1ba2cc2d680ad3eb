/*
 * Binds a selectable platform row to a PlatformBean. The bean's name and introduction fill two
 * text views held in this class, and its selected flag, passed through
 * TaskStatusHelper.toVisibility, sets checkImage's visibility. setPlatform, or setVariable with id
 * 1, stores the bean, sets bit 0x1, notifies property 1 and requests a rebind; invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock and, when either bit is set,
 * reads the bean and updates all three views.
 */
package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class PlatformItemBinding2 extends PlatformSelectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Only the item container is mapped by id, at slot 4. Slots 1 and 2 are the text views
        // kept here, slot 3 is the image passed to the superclass, and slot 0 is the LinearLayout
        // root.
        viewIdMap.put(R.id.platform_item_root, 4);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The name and introduction views are fields of this class rather than the superclass, and
     * executeBindings writes to them directly.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView introduceView;

    // runtime
    private long dirtyFlags = -1;

    public PlatformItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private PlatformItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        );
        // Each view's tag is cleared once the view has been read from its slot, and setRootTag
        // runs last.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        this.introduceView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.introduceView.setTag(null);
        this.checkImage.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and is separate from 0x1 for the platform. This means
            // the first bind runs even when no platform has been set.
            dirtyFlags = 0x2L;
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
        // 1 is the binding variable id of the platform
        if (1 == variableId) {
            setPlatform((com.sk.weichat.emoa.ui.splash.PlatformBean) variable);
        } else {
            // Ids other than 1 return false, so the caller knows the variable was not accepted.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlatform(@Nullable com.sk.weichat.emoa.ui.splash.PlatformBean Platform) {
        this.mPlatform = Platform;
        synchronized (this) {
            // The bit is OR-ed in, so a pending 0x2 from invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock before reading mPlatform means a setPlatform that arrives
            // during this pass sets its bit again and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These are the defaults when the platform is null: selected is false and both texts are
        // null.
        boolean platformSelected = false;
        int checkImageVisibility = 0;
        java.lang.String platformName = null;
        java.lang.String platformIntroduce = null;
        com.sk.weichat.emoa.ui.splash.PlatformBean platform = mPlatform;

        if ((dirtyFlags & 0x3L) != 0) {
            if (platform != null) {
                // read Platform.selected
                platformSelected = platform.getSelected();
                // read Platform.name
                platformName = platform.getName();
                // read Platform.introduce
                platformIntroduce = platform.getIntroduce();
            }
            // This runs even for a null platform, with platformSelected still false, so checkImage
            // gets the "not selected" visibility. Example: setPlatform with a bean whose selected
            // is true gives flags 0x1; 0x1 & 0x3 is nonzero, so toVisibility(true) is applied to
            // checkImage.
            checkImageVisibility = com.sk.weichat.emoa.utils.TaskStatusHelper.toVisibility(platformSelected);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null names or introductions are still written, which replaces text left from an
            // earlier platform.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, platformName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduceView, platformIntroduce);
            this.checkImage.setVisibility(checkImageVisibility);
        }
    }
}
