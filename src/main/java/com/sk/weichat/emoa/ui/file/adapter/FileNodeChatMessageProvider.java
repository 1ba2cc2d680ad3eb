/*
 * Draws one chat message carrying a file as a swipeable row in the node tree of
 * FileAssistantAdapter, and routes taps back to that adapter's listener. Each handler looks up the
 * row's parent node position with findParentNode and passes it on together with the message and
 * the row position. The full bind fills in name, size, time and a type icon, and sets checkbox
 * visibility from the adapter's selection mode. Payload binds update only the checkbox state or
 * its visibility.
 */
package com.sk.weichat.emoa.ui.file.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.emoa.ui.file.assistant.FileAssistantAdapter;
import com.sk.weichat.helper.FileImageLoader;
import com.sk.weichat.ui.mucfile.FileSizeFormatter;
import com.sk.weichat.util.TimeUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 单条聊天记录
 */

public class FileNodeChatMessageProvider extends com.chad.library.adapter.base.provider.BaseNodeProvider {

    public FileNodeChatMessageProvider() {
        // Registers the preview image and the two swipe buttons, so taps on them arrive in
        // onChildClick.
        addChildClickViewIds(R.id.item_file_node_content_image,R.id.forward_file, R.id.delete_file);
    }

    @Override
    public int getItemViewType() {
        // Nodes whose item type is 2 are drawn by this provider.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_file_node_chatmessage;
    }

    @Override
    public void onClick(@org.jetbrains.annotations.NotNull BaseViewHolder holder, @org.jetbrains.annotations.NotNull View view, com.chad.library.adapter.base.entity.node.BaseNode data, int position) {
        // A tap on the row outside the registered child views is passed to onDelete with the
        // parent position.
        FileAssistantAdapter adapter2 = (FileAssistantAdapter) getAdapter();
        int realPosition = adapter2.findParentNode(position);
        adapter2.getListener().onDelete(realPosition, (ChatMessage) data, position);
    }

    @Override
    public void onChildClick(@org.jetbrains.annotations.NotNull BaseViewHolder baseViewHolder, @org.jetbrains.annotations.NotNull View view, com.chad.library.adapter.base.entity.node.BaseNode data, int position) {
        FileAssistantAdapter adapter2 = (FileAssistantAdapter) getAdapter();
        int realPosition = adapter2.findParentNode(position);


        // Picks the listener call by the tapped view: the image goes to onPreview, the forward
        // button to onForward and the delete_file view to onDownload.
        switch (view.getId()) {
            case R.id.item_file_node_content_image:
                adapter2.getListener().onPreview(realPosition, (ChatMessage) data, position);
                break;
            case R.id.forward_file:
                adapter2.getListener().onForward(realPosition, (ChatMessage) data, position);
                break;
            case R.id.delete_file:
                adapter2.getListener().onDownload(realPosition, (ChatMessage) data, position);
                break;
        }

    }


    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder holder, com.chad.library.adapter.base.entity.node.BaseNode item) {
        ChatMessage content = (ChatMessage) item;
        String filePath = content.getFilePath();
        List<String> list;
        // The last segment after splitting on '/' is shown as the name, e.g.
        // "/sdcard/docs/report.pdf" gives "report.pdf"; a path made only of slashes splits to an
        // empty list, so the full path is shown instead.
        list = Arrays.asList(filePath.split("/"));
        if (list.size() > 0) {
            holder.setText(R.id.item_file_node_content_name, list.get(list.size() - 1).toString());
        } else {
            holder.setText(R.id.item_file_node_content_name, filePath);
        }
        holder.setText(R.id.item_file_node_content_size, FileSizeFormatter.formatSize(content.getFileSize()));
        // The send time is multiplied by 1000L, so the product is computed as a long before it is
        // formatted.
        holder.setText(R.id.item_file_node_content_time, TimeUtils.formatTime(content.getTimeSend() * 1000L));
        AppCompatImageView imageView = holder.getView(R.id.item_file_node_content_image);
        setFileTypeIcon(content.getType(), imageView, content.getFilePath());
        FileAssistantAdapter adapter2 = (FileAssistantAdapter) getAdapter();

        AppCompatCheckBox checkBox = holder.getView(R.id.cb_file_case);
        // Visibility is set on every bind because recycled holders keep the state of the row they
        // last showed.
        if (adapter2.isSelectionMode()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }


        SwipeLayout swipeLayout = holder.getView(R.id.file_swipelayout);
        // Swipe and click-to-close are re-enabled on each bind for the same reason.
        swipeLayout.setSwipeEnabled(true);
        swipeLayout.setClickToClose(true);
    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder holder, com.chad.library.adapter.base.entity.node.BaseNode item, @org.jetbrains.annotations.NotNull List<?> payloads) {
        // Payload 901 copies the message's aCase flag into the checkbox. Payload 902 flips the
        // checkbox between shown and gone based on its current visibility rather than on the
        // adapter's selection mode, so repeated 902 payloads alternate it.
        for (int i : (List<Integer>) payloads) {
            FileAssistantAdapter adapter = (FileAssistantAdapter) getAdapter();
            AppCompatCheckBox checkBox = holder.getView(R.id.cb_file_case);
            ChatMessage item2 = (ChatMessage) item;

            switch (i) {
                case 901:
                    checkBox.setChecked(item2.aCase);
                    break;
                case 902:
                    Log.e("diff", "");

                    if (checkBox.getVisibility() == View.VISIBLE) {
                        checkBox.setVisibility(View.GONE);
                    } else {
                        checkBox.setVisibility(View.VISIBLE);

                    }
                    break;
            }
        }
    }

    public void setFileTypeIcon(int type, ImageView typeView, String filePath) {
        // Type 2 shows the file itself as a thumbnail, types 6 and 7 show fixed icons, type 9
        // shows an icon chosen by file suffix, and any other type shows a default icon.
        switch (type) {
            case 2:
                FileImageLoader.loadImage(getContext(), new File(filePath), typeView);
                break;
            case 6:
                typeView.setImageResource(R.drawable.ic_muc_flie_type_v);
                break;
            case 7:
                typeView.setImageResource(R.drawable.ic_muc_flie_type_y);
                break;
            case 9:
                // Suffixes are matched exactly and case-sensitively, so "report.pdf" gets the PDF
                // icon but "REPORT.PDF" falls through to the generic one.
                String fileSuffix = getFileSuffix(filePath);
                if (fileSuffix.equals("") || fileSuffix.equals("")) {
                    typeView.setImageResource(R.drawable.ic_muc_flie_type_x);
                } else if (fileSuffix.equals("") || fileSuffix.equals("doc")) {
                    typeView.setImageResource(R.drawable.ic_muc_flie_type_w);
                } else if (fileSuffix.equals("") || fileSuffix.equals("")) {
                    typeView.setImageResource(R.drawable.ic_muc_flie_type_p);
                } else if (fileSuffix.equals("pdf")) {
                    typeView.setImageResource(R.drawable.ic_muc_flie_type_f);
                } else if (fileSuffix.equals("apk")) {
                    typeView.setImageResource(R.drawable.ic_muc_flie_type_a);
                } else if (fileSuffix.equals("txt")) {
                    typeView.setImageResource(R.drawable.ic_muc_flie_type_t);
                } else if (fileSuffix.equals("zip") || fileSuffix.equals("")) {
                    typeView.setImageResource(R.drawable.ic_muc_flie_type_z);
                } else {
                    typeView.setImageResource(R.drawable.ic_muc_flie_type_what);
                }
                break;
            default:
                typeView.setImageResource(R.drawable.unkonw);
                break;
        }
    }

    /**
     * Returns the text after the last dot, e.g. "a.tar.gz" gives "gz"; null, empty or dotless
     * names give an empty string.
     */
    private String getFileSuffix(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        int index = fileName.lastIndexOf('.');
        if (index <= -1) {
            return "";

        } else {
            return fileName.substring(index + 1);
        }
    }
}
