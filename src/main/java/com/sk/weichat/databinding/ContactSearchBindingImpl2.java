/*
 * Binds a contact search screen built from a tab layout, a view pager and an included search-bar
 * layout, whose binding this class reaches through searchResults. The class has no expressions of
 * its own. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each pass the
 * work on to the included binding, so the child is refreshed and invalidated together with the
 * parent. The one observed local field, id 0, is that child, and a change reported on it sets bit
 * 0x1.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;

public class ContactSearchBindingImpl2 extends ContactSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has four slots. The include at slot 1 sits inside the root at index 0
        // and is inflated from module_search_edit_top_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"module_search_edit_top_layout"}
                , new int[]{1}
                , new int[]{R.layout.module_search_edit_top_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_search_tabLayout, 2);
        sViewsWithIds.put(R.id.contact_search_viewPager, 3);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public ContactSearchBindingImpl2(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags without reading them, because every pass does the same thing: it
            // runs the pending bindings of the included layout.
            dirtyFlags = 0;
        }
        executeBindingsOn(searchResults);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the included binding still has some, so a caller waiting for
        // a settled state also waits for the child.
        if (searchResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so one full rebind also refreshes the search bar.
        searchResults.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchEdit((SearchEditTopBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchEdit(SearchEditTopBinding searchEdit, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the case handled here. Returning true tells the base class that the
            // change was recorded and a rebind is due.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        searchResults.setLifecycleOwner(lifecycleOwner);
    }

    private ContactSearchBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, which matches the single case that
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]
                , (SearchEditTopBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
