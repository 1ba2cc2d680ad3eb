/*
 * Locates the views of a sixteen-slot layout, passes them to the FragmentContactsBinding base, and
 * keeps one optional click listener attached to four of them. setClickListener, or setVariable
 * with id 2, stores the listener, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings takes a snapshot of the bits and, when either bit is set, applies
 * the current listener. Every read and write of dirtyFlags happens inside synchronized(this).
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public class ContactHomeBinding extends FragmentContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        // Slots 6 to 15 are located by view id; slots 0 to 5 are the views mapBindings finds by
        // their binding tags.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.search_module_layout, 6);
        viewIds.put(R.id.empty_content_layout, 7);
        viewIds.put(R.id.layout_contact_home_org_iv, 8);
        viewIds.put(R.id.layout_contact_home_org_tv, 9);
        viewIds.put(R.id.layout_contact_home_server_iv, 10);
        viewIds.put(R.id.layout_contact_home_server_tv, 11);
        viewIds.put(R.id.layout_contact_home_group_iv, 12);
        viewIds.put(R.id.layout_contact_home_group_tv, 13);
        viewIds.put(R.id.group_last_line, 14);
        viewIds.put(R.id.contact_home_recycle, 15);
    }
    @NonNull
    private final LinearLayout leftLayout;
    @NonNull
    private final LinearLayout rightLayout;

    // 0x1: click listener set, 0x2: full rebind
    private long dirtyFlags = -1L;

    public ContactHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size and must be one more than the highest slot used, 15; each cast in
        // the private constructor depends on its slot holding that exact widget type, or it throws
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    private ContactHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[15]
                , (View) bindings[7]
                , (View) bindings[14]
                , (RelativeLayout) bindings[4]
                , (AppCompatImageView) bindings[12]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[2]
                , (AppCompatImageView) bindings[8]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[3]
                , (AppCompatImageView) bindings[10]
                , (TextView) bindings[11]
                , (View) bindings[6]
                );

        this.contentLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.addFriendLayout.setTag(null);
        this.groupLayout.setTag(null);
        this.leftLayout = (LinearLayout) bindings[0];
        this.leftLayout.setTag(null);
        this.rightLayout = (LinearLayout) bindings[1];
        this.rightLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with only the full-rebind bit, so the first pass
        // attaches whatever listener is held, null if none was set yet.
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
            // Any nonzero value counts, including the initial -1 before the constructor's
            // invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; a value that is not a View.OnClickListener fails the cast there,
        // and any other id returns false with nothing changed.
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
            // OR keeps a pending full-rebind bit; e.g. 0x2 | 0x1 = 0x3, and the next
            // executeBindings consumes both at once.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observable fields, so no change ever arrives here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock, then touching views outside it, means a setter
        // called during the pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Mask 0x3 covers the listener bit and the full-rebind bit; e.g. flags 0x1 & 0x3 = 0x1, so
        // the listeners are reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchLayout.setOnClickListener(clickListener);
            this.addFriendLayout.setOnClickListener(clickListener);
            this.groupLayout.setOnClickListener(clickListener);
            // dividerBottom (search_module_layout) is found by id in slot 6, not by tag, yet it
            // still gets the listener.
            this.dividerBottom.setOnClickListener(clickListener);
        }
    }

}
