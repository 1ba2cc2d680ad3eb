/*
 * Binds the audio-record popup layout. The constructor maps the root LinearLayout and ten child
 * views by id and passes them to AudioRecordPopupBinding in slot order. No variables or observable
 * fields are bound, so the dirty flag alone tracks state: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * Implementation of AudioRecordPopupBinding (layout popup_baidu_ai_audio_record), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id.
 */
public class AudioRecordPopupBindingImpl extends AudioRecordPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow this order, and the constructor's casts rely on it. Adding an id
        // means adding a slot here, raising the count given to mapBindings, and adding a matching
        // cast.
        sViewsWithIds.put(R.id.audio_image_view, 1);
        sViewsWithIds.put(R.id.record_list, 2);
        sViewsWithIds.put(R.id.mic_image, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.hint_text, 6);
        sViewsWithIds.put(R.id.cancel_text, 7);
        sViewsWithIds.put(R.id.status_text, 8);
        sViewsWithIds.put(R.id.close_image, 9);
        // root_layout takes its own slot, 10, separate from slot 0, which is the popup's
        // LinearLayout root.
        sViewsWithIds.put(R.id.root_layout, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AudioRecordPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AudioRecordPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each type must match the layout. Slots 1, 3 and 9 are AppCompatImageView, slot 2 the
        // list, slots 4 to 8 TextViews, and slot 10 a ConstraintLayout. A mismatch throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (ConstraintLayout) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root view so it
        // can be found from it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag and requests a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from invalidateAll until the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock ends the pending state. No expression updates a
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
