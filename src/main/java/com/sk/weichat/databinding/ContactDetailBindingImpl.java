/*
 * Binds a contact detail layout whose root is a StatusLayout. One click listener, set through
 * setClickListener or through setVariable with id 2, is attached to six views whenever the binding
 * executes. mapBindings fills 28 slots: slots 7 to 27 are found through the id table, and the rest
 * are the root and the six click targets. A long of dirty bits guarded by synchronizing on this
 * tracks changes, with bit 0x1 for a new listener and bit 0x2 for a full invalidation.
 * executeBindings acts when either bit is set.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

public class ContactDetailBindingImpl extends ContractsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Pairs each view id with its slot in the bindings array, and the private constructor casts
     * each slot to the matching view type. A slot number changed here without changing the cast
     * list would hand the superclass the wrong view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ln_parent, 7);
        sViewsWithIds.put(R.id.contact_detail_card_photo, 8);
        sViewsWithIds.put(R.id.contact_detail_user_name, 9);
        sViewsWithIds.put(R.id.contact_detail_user_company, 10);
        sViewsWithIds.put(R.id.more, 11);
        sViewsWithIds.put(R.id.contact_detail_option_layout, 12);
        sViewsWithIds.put(R.id.contact_detail_mobile_iv, 13);
        sViewsWithIds.put(R.id.contact_detail_mobile_tv, 14);
        sViewsWithIds.put(R.id.contact_detail_mobile, 15);
        sViewsWithIds.put(R.id.contact_detail_short_tel_iv, 16);
        sViewsWithIds.put(R.id.contact_detail_short_tel_tv, 17);
        sViewsWithIds.put(R.id.contact_detail_short_tel, 18);
        sViewsWithIds.put(R.id.contact_detail_email_iv, 19);
        sViewsWithIds.put(R.id.contact_detail_email_tv, 20);
        sViewsWithIds.put(R.id.contact_detail_email, 21);
        sViewsWithIds.put(R.id.contact_detail_job_list, 22);
        sViewsWithIds.put(R.id.contact_select_layout, 23);
        sViewsWithIds.put(R.id.contact_detail_select_iv, 24);
        sViewsWithIds.put(R.id.contact_detail_select_tv, 25);
        sViewsWithIds.put(R.id.contact_detail_circle_iv, 26);
        sViewsWithIds.put(R.id.contact_detail_circle_tv, 27);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2.
     */
    private long dirtyFlags = -1L;

    public ContactDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // 28 is the slot count, one more than the highest index, 27, used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The OR keeps an invalidation bit that is still pending, so 0x2 becomes 0x3 and one
            // pass handles both.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, the same id that setVariable maps to this listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setter that runs during the
        // update leaves its bit for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Both bits fall within mask 0x3. Either a new listener or invalidateAll therefore gives
        // all six views the current listener, and a null listener is set as given.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contractsContainer.setOnClickListener(clickListener);
            this.nameRow.setOnClickListener(clickListener);
            this.headerLayout.setOnClickListener(clickListener);
            this.starCheckBox.setOnClickListener(clickListener);
            this.tagRow.setOnClickListener(clickListener);
            this.statusRow.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter call or invalidateAll until executeBindings clears the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x2 alone already makes the next pass update
            // every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is recognized, and any other id returns false. An object passed with id 2 that
        // is not an OnClickListener fails the cast.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ContactDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and casts each slot to the type the superclass constructor
        // expects, in its parameter order. Slot 0 is the StatusLayout root.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (ShapeableImageView) bindings[8]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[6]
                , (AppCompatImageView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[21]
                , (AppCompatImageView) bindings[19]
                , (TextView) bindings[20]
                , (RecyclerView) bindings[22]
                , (TextView) bindings[15]
                , (AppCompatImageView) bindings[13]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[12]
                , (CheckBox) bindings[5]
                , (AppCompatImageView) bindings[24]
                , (TextView) bindings[25]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[18]
                , (AppCompatImageView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[23]
                , (LinearLayout) bindings[7]
                , (AppCompatImageView) bindings[11]
                , (LinearLayout) bindings[1]
                , (StatusLayout) bindings[0]
        );
        // Clears the tags of the six click targets and of the root status view once they are held
        // in fields.
        this.contractsContainer.setTag(null);
        this.nameRow.setTag(null);
        this.headerLayout.setTag(null);
        this.starCheckBox.setTag(null);
        this.tagRow.setTag(null);
        this.statusRow.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the listener is applied even while it is still null.
        invalidateAll();
    }

}
