/*
 * Locates the views of a 43-slot layout that embeds a nested search-edit binding, passes them to
 * the ContactPublicFragmentBinding base, and attaches one optional click listener to twelve menu
 * rows. Three dirty bits drive rebinding: 0x1 when the nested binding reports a change, 0x2 when
 * the listener is set, 0x4 for a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to the nested contactHeader binding, so the embedded search
 * layout is invalidated, checked, owned and executed together with this one. dirtyFlags is only
 * touched inside synchronized(this).
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public class ContactPublicBinding extends ContactPublicFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final RelativeLayout headerLayout;
    @NonNull
    private final RelativeLayout footerLayout;
    @NonNull
    private final LinearLayout rootContainer;
    static {
        // Declares that the view in slot 1 hosts one included layout, module_search_edit_layout,
        // whose binding is placed in slot 16; the 43 must equal the array size given to
        // mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(43);
        includes.setIncludes(1, new String[]{"module_search_edit_layout"}, new int[]{16},
                new int[]{R.layout.module_search_edit_layout});
        // Slots 15 and 17 to 42 are located by view id; slot 16 is the include and slots 0 to 14
        // are found by binding tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.no_result, 15);
        viewIds.put(R.id.contact_public_recycle, 17);
        viewIds.put(R.id.contact_public_scroll, 18);
        viewIds.put(R.id.contact_public_gz_num, 19);
        viewIds.put(R.id.contact_public_gz_iv, 20);
        viewIds.put(R.id.contact_public_kd_num, 21);
        viewIds.put(R.id.contact_public_kd_iv, 22);
        viewIds.put(R.id.contact_public_txkf_num, 23);
        viewIds.put(R.id.contact_public_txkf_iv, 24);
        viewIds.put(R.id.contact_public_wmdc_num, 25);
        viewIds.put(R.id.contact_public_wmdc_iv, 26);
        viewIds.put(R.id.contact_public_tlhk_num, 27);
        viewIds.put(R.id.contact_public_tlhk_iv, 28);
        viewIds.put(R.id.contact_public_wsgw_num, 29);
        viewIds.put(R.id.contact_public_wsgw_iv, 30);
        viewIds.put(R.id.contact_public_yhfw_num, 31);
        viewIds.put(R.id.contact_public_yhfw_iv, 32);
        viewIds.put(R.id.contact_public_shfw_num, 33);
        viewIds.put(R.id.contact_public_shfw_iv, 34);
        viewIds.put(R.id.contact_public_zc_num, 35);
        viewIds.put(R.id.contact_public_zc_iv, 36);
        viewIds.put(R.id.contact_public_mt_num, 37);
        viewIds.put(R.id.contact_public_mt_iv, 38);
        viewIds.put(R.id.contact_public_tsjb_num, 39);
        viewIds.put(R.id.contact_public_tsjb_iv, 40);
        viewIds.put(R.id.contact_public_gjjg_num, 41);
        viewIds.put(R.id.contact_public_gjjg_iv, 42);
    }


    // 0x1: search include changed, 0x2: click listener set, 0x4: full rebind
    private long dirtyFlags = -1L;


    public ContactPublicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 covers slots 0 to 42; growing the layout means raising this number together with the
        // one in the IncludedLayouts constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, includes, viewIds));
    }

    private ContactPublicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observable field, the nested search binding, which is why
        // onFieldChange handles local id 0.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[14]
                , (ImageView) bindings[42]
                , (TextView) bindings[41]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[20]
                , (TextView) bindings[19]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[22]
                , (TextView) bindings[21]
                , (RelativeLayout) bindings[12]
                , (ImageView) bindings[38]
                , (TextView) bindings[37]
                , (RecyclerView) bindings[17]
                , (ScrollView) bindings[18]
                , (RelativeLayout) bindings[10]
                , (ImageView) bindings[34]
                , (TextView) bindings[33]
                , (RelativeLayout) bindings[7]
                , (ImageView) bindings[28]
                , (TextView) bindings[27]
                , (RelativeLayout) bindings[13]
                , (ImageView) bindings[40]
                , (TextView) bindings[39]
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[24]
                , (TextView) bindings[23]
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[26]
                , (TextView) bindings[25]
                , (RelativeLayout) bindings[8]
                , (ImageView) bindings[30]
                , (TextView) bindings[29]
                , (RelativeLayout) bindings[9]
                , (ImageView) bindings[32]
                , (TextView) bindings[31]
                , (RelativeLayout) bindings[11]
                , (ImageView) bindings[36]
                , (TextView) bindings[35]
                , (View) bindings[15]
                , (ModuleSearchEditLayoutBinding) bindings[16]
                );

        this.menuItemLayout1.setTag(null);
        this.menuItemLayout3.setTag(null);
        this.menuItemLayout4.setTag(null);
        this.menuItemLayout5.setTag(null);
        this.menuItemLayout6.setTag(null);
        this.menuItemLayout7.setTag(null);
        this.menuItemLayout8.setTag(null);
        this.menuItemLayout9.setTag(null);
        this.menuItemLayout10.setTag(null);
        this.menuItemLayout11.setTag(null);
        this.menuItemLayout12.setTag(null);
        this.menuItemLayout13.setTag(null);
        // Slots 0, 1 and 2 hold the root, the header that hosts the include, and the footer, kept
        // in this class's own final fields.
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[2];
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Narrows the initial -1 flags to 0x4 and, through invalidateAll, also invalidates the
        // nested binding, so the first pass binds both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // The nested binding keeps its own dirty flags; without this call a full invalidate would
        // not reach the search layout.
        contactHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the nested binding counts as pending here even when this
        // binding's own flags are zero.
        if (contactHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled, and its value must be a View.OnClickListener or the cast throws;
        // other ids return false unchanged.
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
        this.clickListener = ClickListener;
        synchronized(this) {
            // Example: right after construction the flags are 0x4; setting a listener before the
            // first pass makes them 0x6, and a single pass applies it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so anything lifecycle-aware it observes follows
        // this binding's lifecycle.
        contactHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the nested search binding registered through the constructor's
            // count of 1.
            case 0 :
                return onChangeSearchItem((ModuleSearchEditLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchItem(ModuleSearchEditLayoutBinding SearchItem, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true so a rebind is requested; any other field id
        // returns false and causes no rebind from here.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets setters called during the pass set bits for the
        // next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x6 takes the listener and full-rebind bits but not 0x1, so a change reported only
        // by the nested binding skips the menu rows; e.g. 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.menuItemLayout1.setOnClickListener(clickListener);
            this.menuItemLayout3.setOnClickListener(clickListener);
            this.menuItemLayout4.setOnClickListener(clickListener);
            this.menuItemLayout5.setOnClickListener(clickListener);
            this.menuItemLayout6.setOnClickListener(clickListener);
            this.menuItemLayout7.setOnClickListener(clickListener);
            this.menuItemLayout8.setOnClickListener(clickListener);
            this.menuItemLayout9.setOnClickListener(clickListener);
            this.menuItemLayout10.setOnClickListener(clickListener);
            this.menuItemLayout11.setOnClickListener(clickListener);
            this.menuItemLayout12.setOnClickListener(clickListener);
            this.menuItemLayout13.setOnClickListener(clickListener);
        }
        // Runs on every pass whatever bits were set, so the nested binding's own pending work
        // always executes after the menu rows are handled.
        executeBindingsOn(contactHeader);
    }

}
