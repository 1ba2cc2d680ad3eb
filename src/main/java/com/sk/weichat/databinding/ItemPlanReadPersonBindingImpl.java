/*
 * Binds the item_plan_read_person row to a PlanDetailPersonBean. setPlanDetailPerson stores the
 * bean, raises dirty bit 0x1 and asks for a rebind, and executeBindings later writes the user name
 * into two text views. Bit 0x2 stands for a full invalidation, and either bit triggers the write.
 * The flag word is shared between the setter and the binding pass and is only touched inside
 * synchronized(this).
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.BR;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.PlanDetailPersonBean;

/**
 * Implementation of ItemPlanReadPersonBinding (layout item_plan_read_person), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * person's name goes to the name text and to the subtitle shown in the avatar's place.
 */
public class ItemPlanReadPersonBindingImpl extends ItemPlanReadPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four ids take slots 1 to 4 after the root in slot 0, which gives the array size of 5
        // below.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPlanReadPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPlanReadPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2. A person set earlier stays in its field and is
                // bound again, because executeBindings masks with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any other id returns false, so the caller knows this binding has no such variable. A
        // non-bean object passed here throws ClassCastException.
        if (BR.planDetailPerson == variableId) {
            setPlanDetailPerson((PlanDetailPersonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlanDetailPerson(@Nullable PlanDetailPersonBean PlanDetailPerson) {
        // Example: a set before the first pass leaves the flags at 0x2 | 0x1 = 0x3, and a set
        // after a pass leaves 0x1; both pass the 0x3 mask.
        this.mPlanDetailPerson = PlanDetailPerson;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.planDetailPerson);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed together, so a set made while this pass runs raises a
            // fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        PlanDetailPersonBean person = mPlanDetailPerson;
        // A null person gives a null name, which still goes to both views and empties them.
        String name = person == null ? null : person.getUserName();
        if ((dirtyFlags & 0x3L) != 0) {
            // The name, also in the place of the avatar until the photo loads.
            this.nameText.setText(name);
            this.subtitle.setText(name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planDetailPerson
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
