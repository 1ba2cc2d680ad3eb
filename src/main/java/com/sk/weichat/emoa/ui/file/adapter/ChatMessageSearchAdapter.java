/*
 * Binds chat messages found by a search into rows through data binding. A later partial update
 * carrying PAYLOAD_CHECKED refreshes only the row's checkbox from the message's aCase flag,
 * without rebinding the whole row.
 */
package com.sk.weichat.emoa.ui.file.adapter;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.databinding.ItemFileAssistantSearchResultBinding;

import java.util.List;

public class ChatMessageSearchAdapter extends BaseQuickAdapter<ChatMessage, BaseDataBindingHolder<ItemFileAssistantSearchResultBinding>> {
    /**
     * Payload value for partial notifications; it is the same 901 that the file node providers
     * handle.
     */
    public static final int PAYLOAD_CHECKED = 901;

    public ChatMessageSearchAdapter() {
        super(R.layout.item_file_assistant_search_result);
        // Taps on these three child views reach the adapter's child click listener.
        addChildClickViewIds(R.id.item_file_node_content_image, R.id.forward_file, R.id.delete_file);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseDataBindingHolder<ItemFileAssistantSearchResultBinding> vh, ChatMessage item) {
        ItemFileAssistantSearchResultBinding dataBinding = vh.getDataBinding();
        if (null != dataBinding) {
            dataBinding.setMessage(item);
            dataBinding.executePendingBindings();
        }
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseDataBindingHolder<ItemFileAssistantSearchResultBinding> vh, ChatMessage item, @org.jetbrains.annotations.NotNull List<?> payloads) {
        // Each payload is read as an Integer; only PAYLOAD_CHECKED updates the checkbox and other
        // values are ignored.
        for (int i : (List<Integer>) payloads) {
            if (i == ChatMessageSearchAdapter.PAYLOAD_CHECKED) {
                AppCompatCheckBox checkbox = vh.getView(R.id.select_box);
                checkbox.setChecked(item.aCase);
            }
        }
    }
}
