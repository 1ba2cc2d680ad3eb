/*
 * Binds UpFileBean nodes of view type 2 in a FileNodeMultiAdapter to the photo cell layout and
 * forwards taps to that adapter's FileItemClickListener. A full bind loads the picture and sets
 * the check box; a checked-payload bind refreshes only the check box.
 */
package com.sk.weichat.emoa.ui.file.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.file.UpFileBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * A picked-file cell of the album tab: the picture with its check mark. A tap on the picture
 * previews it, a tap elsewhere selects it.
 */
public class FileNodeListProvider extends BaseNodeProvider {

    public FileNodeListProvider() {
        // Registering the picture makes a tap on it call onChildClick instead of onClick.
        addChildClickViewIds(R.id.item_file_node_photo_image);
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_file_node_photo;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, BaseNode item) {
        UpFileBean bean = (UpFileBean) item;
        ImageView imageView = holder.getView(R.id.item_file_node_photo_image);
        // Every bean is loaded through Glide as a centre-cropped picture, whatever its type id.
        Glide.with(getContext()).load(bean.file).centerCrop().into(imageView);
        CheckBox checkBox = holder.getView(R.id.cb_file_case);
        checkBox.setChecked(bean.selected);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, BaseNode item, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            // Only a payload equal to the boxed PAYLOAD_CHECKED value updates the check box; other
            // payloads change nothing.
            if (Integer.valueOf(FileNodeMultiAdapter.PAYLOAD_CHECKED).equals(payload)) {
                CheckBox checkBox = holder.getView(R.id.cb_file_case);
                checkBox.setChecked(((UpFileBean) item).selected);
            }
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder holder, @NotNull View view, BaseNode data, int position) {
        // The cast requires this provider to be added to a FileNodeMultiAdapter; with no listener
        // set, the tap is ignored.
        FileItemClickListener listener = ((FileNodeMultiAdapter) getAdapter()).getListener();
        if (listener != null) {
            listener.onFileItemClick((UpFileBean) data, position);
        }
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder holder, @NotNull View view, BaseNode data, int position) {
        FileItemClickListener listener = ((FileNodeMultiAdapter) getAdapter()).getListener();
        if (listener != null) {
            // Passes 0 as the second argument along with the bean and its position, as the grid
            // provider does.
            listener.onFileItemChildClick((UpFileBean) data, 0, position);
        }
    }
}
