/*
 * Binds UpFileBean nodes of view type 2 in a FileNodeMultiAdapter to the file row layout and
 * forwards taps to that adapter's FileItemClickListener. A full bind sets the name, formatted
 * size, thumbnail or type icon and check box; a bind with the checked payload refreshes only the
 * check box.
 */
package com.sk.weichat.emoa.ui.file.adapter;

import android.text.format.Formatter;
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
 * A picked-file row of the video, file, music and other tabs: type icon (the picture for
 * videos), name, size and check mark. A tap on the icon opens the file, a tap elsewhere selects
 * it.
 */
public class FileNodeGridProvider extends BaseNodeProvider {

    public FileNodeGridProvider() {
        // Registering the icon makes a tap on it call onChildClick instead of onClick.
        addChildClickViewIds(R.id.item_file_node_content_image);
    }

    @Override
    public int getItemViewType() {
        // The node adapter chooses this provider for nodes of item type 2.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_file_node_file;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, BaseNode item) {
        UpFileBean bean = (UpFileBean) item;
        holder.setText(R.id.item_file_node_content_name, bean.file.getName());
        // Formatter turns the byte length into a short unit text; for example, 1536 bytes shows
        // about 1.5 kB.
        holder.setText(R.id.item_file_node_content_size, Formatter.formatFileSize(getContext(), bean.file.length()));
        ImageView icon = holder.getView(R.id.item_file_node_content_image);
        // Type ids 1 and 3 load the file itself through Glide as a centre-cropped thumbnail; every
        // other id gets a fixed icon from iconOf.
        if (bean.typeId == 1 || bean.typeId == 3) {
            Glide.with(getContext()).load(bean.file).centerCrop().into(icon);
        } else {
            icon.setImageResource(iconOf(bean.typeId));
        }
        CheckBox checkBox = holder.getView(R.id.cb_file_case);
        checkBox.setChecked(bean.selected);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, BaseNode item, @NotNull List<?> payloads) {
        // A payload bind touches only the check box, and only for a payload equal to the boxed
        // PAYLOAD_CHECKED value; other payloads leave the row as it is.
        for (Object payload : payloads) {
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
            // Passes 0 as the second argument along with the bean and its position.
            listener.onFileItemChildClick((UpFileBean) data, 0, position);
        }
    }

    /** The icon of a picker type id (the ids FileSelectFragment's scan gives). */
    private static int iconOf(int typeId) {
        switch (typeId) {
            case 2:
                return R.drawable.ic_muc_flie_type_y;
            case 4:
                return R.drawable.ic_muc_flie_type_p;
            case 5:
                return R.drawable.ic_muc_flie_type_x;
            case 6:
                return R.drawable.ic_muc_flie_type_w;
            case 7:
                return R.drawable.ic_muc_flie_type_z;
            case 8:
                return R.drawable.ic_muc_flie_type_t;
            case 10:
                return R.drawable.ic_muc_flie_type_f;
            case 11:
                return R.drawable.ic_muc_flie_type_a;
            default:
                return R.drawable.ic_muc_flie_type_what;
        }
    }
}
