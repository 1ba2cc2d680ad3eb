/*
 * Concrete binding for the contact-group fragment layout: it maps views by index, stores one click
 * listener and applies it when a rebind runs. The constructor asks ViewDataBinding.mapBindings for
 * an 11-slot array. Slots 0–2 are tagged layouts and 3–10 come from the id table. It passes eight
 * slots to the parent and keeps three. setClickListener, or setVariable with id 2, sets dirty bit
 * 1 and requests a rebind. The runtime then calls executeBindings, which resets the flags and
 * applies the listener.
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

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;

/**
 * Binding whose three private layouts have their tags cleared. The click listener is applied to
 * the join and create layouts.
 */
public class ContactGroupBinding extends ContactGroupFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIntArray;

  /**
   * Starts at -1, with every bit set, so the binding counts as pending before its first pass. Bit
   * 1 marks a listener change and invalidateAll writes 2.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout createLayout;

  @NonNull
  private final LinearLayout joinLayout;

  @NonNull
  private final RelativeLayout rootLayout;

  static {
    // Maps view ids to their slot in the binds array. Slots 0–2 are found through their tags, so
    // they have no entry here.
    sparseIntArray = new SparseIntArray();
    sparseIntArray.put(R.id.search_module_layout, 3);
    sparseIntArray.put(R.id.no_result, 4);
    sparseIntArray.put(R.id.contact_group_radioGroup, 5);
    sparseIntArray.put(R.id.contact_group_join, 6);
    sparseIntArray.put(R.id.contact_group_create, 7);
    sparseIntArray.put(R.id.contact_group_recycle, 8);
    sparseIntArray.put(R.id.contact_group_num, 9);
    sparseIntArray.put(R.id.contact_group_add, 10);
  }

  public ContactGroupBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // 11 is the slot count, one past the highest index, 10, used in the table.
    this(component, root, ViewDataBinding.mapBindings(component, root, 11, includedLayouts, sparseIntArray));
  }

  protected void executeBindings() {
    View.OnClickListener clickListener;
    // The listener is read and the flags reset under one lock. A concurrent setClickListener
    // therefore either lands before the reset or marks the binding dirty again afterwards.
    synchronized (this) {
      this.dirtyFlags = 0L;
      clickListener = this.mClickListener;
    }
    // executeBindings never tests the flag bits, so every pass reapplies the current listener to
    // both layouts, including null.
    this.joinLayout.setOnClickListener(clickListener);
    this.createLayout.setOnClickListener(clickListener);
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    // Stores the listener, marks it dirty and requests a rebind.
    this.mClickListener = clickListener;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }

      return false;
    }
  }

  public void invalidateAll() {
    synchronized (this) {
      // This overwrites the flags instead of OR-ing into them, so a pending bit 1 is replaced by
      // 2. The binding still counts as pending because the value is non-zero.
      this.dirtyFlags = 2L;
    }

    requestRebind();
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 2 is the only variable id this binding handles. For example, setVariable(2, l) stores l and
    // returns true, while setVariable(5, l) changes nothing and returns false.
    if (2 == variableId) {
      setClickListener((View.OnClickListener)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /*
  binds是   object[]
  binds[0] = RelativeLayout
  binds[1] = LinearLayout
   */
  private ContactGroupBinding(DataBindingComponent component, View root, Object[] binds) {
    // Slots go to the parent in its parameter order. By the id table, these are the add image
    // (10), the create and join tab items (7, 6), the count text (9), the tab layout (5), the list
    // (8) and two plain views (4, 3).
    super(component, root, 0, (AppCompatImageView)binds[10], (TabItem)binds[7], (TabItem)binds[6],
        (TextView)binds[9], (TabLayout)binds[5], (RecyclerView)binds[8], (View)binds[4],
        (View)binds[3]);
    this.rootLayout = (RelativeLayout)binds[0];
    // Clears the tag once the view has been mapped to its slot.
    this.rootLayout.setTag((Object)null);
    this.joinLayout = (LinearLayout)binds[1];
    this.joinLayout.setTag((Object)null);
    this.createLayout = (LinearLayout)binds[2];
    this.createLayout.setTag((Object)null);
    // Stores this binding on the root view so later lookups of that view return it.
    this.setRootTag(root);
    // Forces a first binding pass even if no variable is ever set.
    this.invalidateAll();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so there is no observed field to react to.
    return false;
  }
}
