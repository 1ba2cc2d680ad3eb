/*
 * Binds a row's root LinearLayout and six id-bearing views, including a SwipeLayout, then fills
 * them from a ChatMessage. Setting the message raises flag 0x1L, notifies BR.message observers and
 * requests a rebind. executeBindings then shows the last segment of the file path, the send time
 * as year-month-day hours:minutes and the file size in readable units. It also checks the select
 * box from the message's aCase field.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.sk.weichat.BR;
import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;

/**
 * Implementation of ItemFileAssistantSearchResultBinding (layout
 * item_file_assistant_search_result), written by tools/bindings.py in the shape the data-binding
 * compiler gives: the views are mapped by id; the variables are stored and bound to no view.
 */
public class ItemFileAssistantSearchResultBindingImpl extends ItemFileAssistantSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the root at slot 0, so 7 entries are mapped.
        sViewsWithIds.put(R.id.select_box, 1);
        sViewsWithIds.put(R.id.swipe_layout, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.name_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.content_text, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemFileAssistantSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFileAssistantSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order. The SwipeLayout must sit at slot 2, or construction throws
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (SwipeLayout) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, so a full invalidation rewrites every field on the next
                // pass when a message is set.
                mDirtyFlags = 0x1L;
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
        // Other ids return false, meaning the layout has no such variable.
        if (BR.message == variableId) {
            setMessage((ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable ChatMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // ORed under the lock used by executeBindings, so the change can't be lost between its
            // read and reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        // Defers the view updates to the next binding pass.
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
            // Reset before binding, so a setter call during the pass schedules another pass.
            mDirtyFlags = 0;
        }
        ChatMessage message = mMessage;
        // A null message skips the block, so no view is changed on that pass.
        if ((dirtyFlags & 0x1L) != 0 && message != null) {
            // the file's name (the last part of its path), when it came and its size
            String path = android.text.TextUtils.isEmpty(message.getFilePath()) ? message.getContent() : message.getFilePath();
            // The path falls back to the content when the file path is null or empty. Example: for
            // "/sdcard/docs/a.pdf", lastIndexOf('/') is 12, so substring(13) gives "a.pdf". A path
            // with no slash gives -1 + 1 = 0, which is the whole string.
            this.nameText.setText(path == null ? null : path.substring(path.lastIndexOf('/') + 1));
            // The send time is read as seconds and multiplied by 1000 to get the milliseconds that
            // Date expects. The pattern is formatted in the device's default locale and time zone.
            this.timeText.setText(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(message.getTimeSend() * 1000)));
            // formatFileSize turns the byte count into a short readable size, using the root
            // view's context.
            this.contentText.setText(android.text.format.Formatter.formatFileSize(getRoot().getContext(), message.getFileSize()));
            // The check state is reset from aCase on each pass, so a reused row does not keep an
            // old selection.
            this.selectBox.setChecked(message.aCase);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
