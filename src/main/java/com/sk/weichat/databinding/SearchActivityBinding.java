/*
 * Concrete binding for a layout whose root is a ConstraintLayout that includes layout_list as
 * searchBar. It reuses the fields declared by SearchResultFragmentBinding. The public constructor
 * maps ten view slots once and passes nine of them to the parent, keeping slot 0 as the root. A
 * dirty-flag word records pending work: invalidateAll and change callbacks from the included
 * binding set it, and executeBindings clears it. The included binding keeps its own pending state
 * and is run from this binding's executeBindings.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class SearchActivityBinding extends SearchResultFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Ten slots: the root at 0, the included layout at 1, and the eight id-tagged views at 2
    // through 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include sits in slot 0 (the root), and its binding is placed in slot 1.
    sIncludes.setIncludes(0, new String[] {"layout_list"}, new int[] {1}, new int[] {com.sk.weichat.R.layout.layout_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_edit_top_module_layout, 2);
    sViewsWithIds.put(R.id.search_module_layout, 3);
    sViewsWithIds.put(R.id.search_text_view, 4);
    sViewsWithIds.put(R.id.search_edit_layout, 5);
    sViewsWithIds.put(R.id.search_edit_image, 6);
    sViewsWithIds.put(R.id.search_edit_view, 7);
    sViewsWithIds.put(R.id.search_edit_clear, 8);
    sViewsWithIds.put(R.id.search_edit_back, 9);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // Bit 0x1: included search bar changed, bit 0x4: full rebind requested
  private long dirtyFlags = -1;
  public SearchActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a ten-element array by the slot numbers set
    // up in the static block. The private constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SearchActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the included layout_list binding.
    // onFieldChange then sees that binding's changes as localFieldId 0.
    super(bindingComponent, root, 1
        , (com.sk.weichat.databinding.LayoutListBinding) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.EditText) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the root view to this binding so that a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 rather than OR-ing it in, so any earlier bits are replaced by the
        // full-rebind bit.
        dirtyFlags = 0x4L;
    }
    // The included binding is invalidated as well, so a full rebind covers both layouts.
    searchBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are 0.
    if (searchBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is handled. For example, setVariable(5, x) returns false and leaves the
    // listener unchanged, which tells the caller the variable was not taken here.
    if (2 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the lifecycle owner so the included binding observes with the same owner as this
    // one.
    searchBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return handleLayoutListChange((com.sk.weichat.databinding.LayoutListBinding) object, fieldId);
    }
    return false;
  }
  private boolean handleLayoutListChange(LayoutListBinding LayoutList, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the change to the whole included object, and only it sets bit 0x1. Any other
      // field id returns false and leaves the flags untouched.
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are zeroed under the lock before any work, so a change that arrives during
        // execution sets fresh bits for the next pass.
        this.dirtyFlags = 0;
    }
    // No view of this layout takes a bound value, so the only work is running the included
    // binding's pending bindings.
    executeBindingsOn(searchBar);
  }
}
