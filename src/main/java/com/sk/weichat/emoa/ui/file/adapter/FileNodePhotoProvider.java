/*
 * Draws one image chat message as a photo cell in FileAssistantAdapter2's tree, loading the
 * picture from the message's file path. A tap on the cell opens a preview through the adapter's
 * listener, using the parent node position from findParentNode. A payload of 901 refreshes only
 * the checkbox from the message's aCase flag.
 */
package com.sk.weichat.emoa.ui.file.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.emoa.ui.file.assistant.FileAssistantAdapter2;
import com.sk.weichat.helper.FileImageLoader;

import java.io.File;
import java.util.List;

public class FileNodePhotoProvider extends com.chad.library.adapter.base.provider.BaseNodeProvider {

    public FileNodePhotoProvider() {
        // With an empty id list, this provider gives no child view a click handler.
        addChildClickViewIds(new int[]{});
    }

    @Override
    public int getItemViewType() {
        // Nodes of item type 2 are drawn by this provider.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_file_node_photo;
    }


    @Override
    public void onClick(@org.jetbrains.annotations.NotNull BaseViewHolder baseViewHolder, @org.jetbrains.annotations.NotNull View view, com.chad.library.adapter.base.entity.node.BaseNode data, int position) {
        FileAssistantAdapter2 adapter2 = (FileAssistantAdapter2) getAdapter();
        int realPosition = adapter2.findParentNode(position);
        adapter2.getListener().onPreview(realPosition, (ChatMessage) data, position);
    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder holder, com.chad.library.adapter.base.entity.node.BaseNode item) {
        ChatMessage content = (ChatMessage) item;
        AppCompatImageView imageView = holder.getView(R.id.item_file_node_photo_image);
        FileImageLoader.loadImage(getContext(), new File(content.getFilePath()), imageView);
        FileAssistantAdapter2 adapter2 = (FileAssistantAdapter2) getAdapter();
        AppCompatCheckBox checkBox = holder.getView(R.id.cb_file_case);
        // Checkbox visibility follows the adapter's isSelectable flag and is set on every bind
        // because holders are recycled.
        if (adapter2.isSelectable()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder holder, com.chad.library.adapter.base.entity.node.BaseNode item, @org.jetbrains.annotations.NotNull List<?> payloads) {
        // Only payload 901 is handled; other Integer payloads leave the cell unchanged.
        for (int i : (List<Integer>) payloads) {
            FileAssistantAdapter2 adapter2 = (FileAssistantAdapter2) getAdapter();
            AppCompatCheckBox checkBox = holder.getView(R.id.cb_file_case);
            ChatMessage item2 = (ChatMessage) item;

            switch (i) {
                case 901:
                    checkBox.setChecked(item2.aCase);
                    break;

            }
        }
    }

    @Override
    public void onChildClick(@org.jetbrains.annotations.NotNull BaseViewHolder baseViewHolder, @org.jetbrains.annotations.NotNull View view, com.chad.library.adapter.base.entity.node.BaseNode data, int position) {
        // Any child tap is reported as onDelete with the parent position, the message and the cell
        // position.
        FileAssistantAdapter2 adapter2 = (FileAssistantAdapter2) getAdapter();
        int realPosition = adapter2.findParentNode(position);
        adapter2.getListener().onDelete(realPosition, (ChatMessage) data, position);
    }
}
