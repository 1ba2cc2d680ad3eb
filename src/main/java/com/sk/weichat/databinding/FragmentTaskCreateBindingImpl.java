/*
 * Connects the fragment_task_create view tree to FragmentTaskCreateBinding and puts one click
 * listener on nine of its views. The public constructor has mapBindings fill a 44-slot array, and
 * the private one casts each slot to its view type. It hands slots 1 to 39 to the superclass and
 * keeps slot 0 and slots 40 to 43 itself. setClickListener raises dirty flag 0x1 and invalidateAll
 * raises 0x2, and both request a rebind. executeBindings then takes and clears the flags under the
 * object lock and, if either flag was set, applies the current listener.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.BR;
import com.sk.weichat.R;

/**
 * Implementation of FragmentTaskCreateBinding (layout fragment_task_create), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * variables are stored and bound to no view.
 */
public class FragmentTaskCreateBindingImpl extends FragmentTaskCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null and resolves every slot from this tree
        // alone.
        sIncludes = null;
        // Each id's value is its slot in the bindings array. The ids cover slots 1 to 39 only, so
        // mapBindings finds the root at slot 0 and the four rows at 40 to 43 through their binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.create_task_begin_layout, 4);
        sViewsWithIds.put(R.id.info_layout, 5);
        sViewsWithIds.put(R.id.label_text1, 6);
        sViewsWithIds.put(R.id.value_text1, 7);
        sViewsWithIds.put(R.id.input_edit, 8);
        sViewsWithIds.put(R.id.label_text2, 9);
        sViewsWithIds.put(R.id.create_task_end_layout, 10);
        sViewsWithIds.put(R.id.select_container, 11);
        sViewsWithIds.put(R.id.label_text3, 12);
        sViewsWithIds.put(R.id.value_text2, 13);
        sViewsWithIds.put(R.id.arrow_image1, 14);
        sViewsWithIds.put(R.id.create_task_executor_person_layout, 15);
        sViewsWithIds.put(R.id.action_text1, 16);
        sViewsWithIds.put(R.id.member_list, 17);
        sViewsWithIds.put(R.id.arrow_image2, 18);
        sViewsWithIds.put(R.id.create_task_joiner_person_layout, 19);
        sViewsWithIds.put(R.id.action_text2, 20);
        sViewsWithIds.put(R.id.label_text4, 21);
        sViewsWithIds.put(R.id.row_layout4, 22);
        sViewsWithIds.put(R.id.row_layout5, 23);
        sViewsWithIds.put(R.id.label_text5, 24);
        sViewsWithIds.put(R.id.value_text3, 25);
        sViewsWithIds.put(R.id.select_layout1, 26);
        sViewsWithIds.put(R.id.row_container, 27);
        sViewsWithIds.put(R.id.value_text4, 28);
        sViewsWithIds.put(R.id.value_text5, 29);
        sViewsWithIds.put(R.id.value_text6, 30);
        sViewsWithIds.put(R.id.value_text7, 31);
        sViewsWithIds.put(R.id.value_text8, 32);
        sViewsWithIds.put(R.id.select_layout2, 33);
        sViewsWithIds.put(R.id.select_layout3, 34);
        sViewsWithIds.put(R.id.value_text9, 35);
        sViewsWithIds.put(R.id.bottom_layout, 36);
        sViewsWithIds.put(R.id.divider1, 37);
        sViewsWithIds.put(R.id.divider2, 38);
        sViewsWithIds.put(R.id.scroll_view, 39);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // the priority, reminder, repeat and attachment rows
    @NonNull
    private final RelativeLayout[] mboundViews = new RelativeLayout[4];

    public FragmentTaskCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 44 is one root slot plus 39 id slots plus 4 row slots. If a mapped view or a
        // row is added, this number must grow with it, or reading bindings[40 + i] goes out of
        // bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentTaskCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange can always
        // return false. The casts are positional, so slots 1 to 39 must stay in the order the
        // superclass constructor declares its views.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (RelativeLayout) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (RecyclerView) bindings[17]
            , (AppCompatImageView) bindings[18]
            , (RelativeLayout) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (TextView) bindings[21]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (RelativeLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[34]
            , (TextView) bindings[35]
            , (LinearLayout) bindings[36]
            , (View) bindings[37]
            , (View) bindings[38]
            , (NestedScrollView) bindings[39]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        // Slot 40 + i goes to mboundViews[i], so i = 0 reads bindings[40] and i = 3 reads
        // bindings[43]. The loop bound matches the array length of 4.
        for (int i = 0; i < 4; i++) {
            this.mboundViews[i] = (RelativeLayout) bindings[40 + i];
            this.mboundViews[i].setTag(null);
        }
        // Ties the root view to this binding so the binding can be fetched back from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Raises flag 0x2 and schedules a rebind. Because executeBindings tests the mask 0x3, this
     * re-applies whatever clickListener holds even if setClickListener was never called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 is dropped. The result is the same,
                // because 0x2 alone passes the 0x3 test.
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
        // Only BR.clickListener is accepted, and any other id returns false with nothing stored. A
        // value that is not a View.OnClickListener fails the cast with ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before raising flag 0x1, so the pass that requestRebind schedules reads
     * the new value.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change here, but the views get the listener only when
        // executeBindings runs.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock the setters use. A flag raised during
        // this pass is therefore kept for the next one rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = clickListener;
        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listener is applied.
        // After only setClickListener they are 0x1, which is also applied. At 0 the views are left
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerLayout.setOnClickListener(listener);
            this.rowLayout1.setOnClickListener(listener);
            this.rowLayout2.setOnClickListener(listener);
            this.rowLayout3.setOnClickListener(listener);
            this.bottomContainer.setOnClickListener(listener);
            // The four rows from slots 40 to 43 get the same listener as the five named views,
            // nine views in all.
            for (RelativeLayout row : this.mboundViews) {
                row.setOnClickListener(listener);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
