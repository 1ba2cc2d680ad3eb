/*
 * Binds the finger login layout: the constructor takes the root and four id-mapped views out of
 * the inflated tree. One click listener variable flows from setVariable or setListener into a
 * dirty bit, which executeBindings turns into a setOnClickListener call. setListener raises the
 * bit, notifies BR.listener and requests a rebind, so the listener reaches its view on the next
 * binding pass, not at once.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.sk.weichat.BR;
import com.sk.weichat.R;

/**
 * Implementation of FingerLoginBinding (layout open_finger_login_activity), written by
 * tools/bindings.py in the shape the data-binding compiler gives: the views are mapped by id; the
 * click listener goes to the views the screen dispatches on.
 */
public class FingerLoginBindingImpl extends FingerLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // close_icon, loading_view, submit_button and set_result take slots 1 to 4 in the order
        // the superclass constructor receives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
        sViewsWithIds.put(R.id.set_result, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FingerLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FingerLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (ShapeTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones at field initialization; the constructor's
            // invalidateAll narrows it to 0x1, so this stays true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted; any other id returns false and changes nothing, and a
        // value that is not a View.OnClickListener fails the cast.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // The bit is set under the lock, so a pass already reading the flags either sees it or
            // leaves it for the rebind requested below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        // requestRebind schedules the pass instead of binding now, so several changes before it
        // run as one executeBindings.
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
            mDirtyFlags = 0;
        }
        // Example: after setListener(l) the flags are 0x1, the test passes and
        // setResult.setOnClickListener(l) runs; of the four mapped views, only setResult is given
        // the listener, and a null listener is passed on as well.
        if ((dirtyFlags & 0x1L) != 0) {
            this.setResult.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
