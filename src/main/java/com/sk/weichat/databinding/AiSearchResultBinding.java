/*
 * Binds a layout whose root is a RelativeLayout holding nine child views with ids, and hands those
 * views to the BaiduAiAudioRecordBinding superclass. The public constructor walks the view tree
 * once with mapBindings into a ten-slot array. The private constructor then casts each slot to its
 * widget type and passes it up. A single dirty-flag field tracks pending work: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings
 * clears it. No variables or observed fields exist, so a rebind only resets that flag.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public class AiSearchResultBinding extends BaiduAiAudioRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is kept for the root,
        // so these ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_record_content, 1);
        sViewsWithIds.put(R.id.ai_top_tip_text, 2);
        sViewsWithIds.put(R.id.ai_top_content_text, 3);
        sViewsWithIds.put(R.id.ai_top_result_text, 4);
        sViewsWithIds.put(R.id.ai_search_result_list, 5);
        sViewsWithIds.put(R.id.ai_view_more_tv, 6);
        sViewsWithIds.put(R.id.ai_help_image, 7);
        sViewsWithIds.put(R.id.ai_voice_image, 8);
        sViewsWithIds.put(R.id.ai_speaker_image, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public AiSearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, the root plus the nine ids registered above; adding an id to the
        // map without raising this number leaves its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AiSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Arguments follow the superclass
        // constructor's order, not slot order: slot 7 (ai_help_image) comes first and slot 1 last,
        // so swapping two casts of the same type would bind the wrong view without any error.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (RecyclerView) bindings[5]
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, meaning "rebind everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers take, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored here; the call returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
