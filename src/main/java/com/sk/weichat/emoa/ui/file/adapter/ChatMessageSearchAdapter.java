package com.sk.weichat.emoa.ui.file.adapter;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.a_2;
import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.databinding.ItemFileAssistantSearchResultBinding;

import java.util.List;

public class ChatMessageSearchAdapter extends BaseQuickAdapter<ChatMessage, a_2<ItemFileAssistantSearchResultBinding>> {
    public static final int PAYLOAD_CHECKED = 901;

    public ChatMessageSearchAdapter() {
        super(R.layout.item_file_assistant_search_result);
        a(R.id.item_file_node_content_image, R.id.forward_file, R.id.delete_file);
    }

    @Override
    protected void a(@org.jetbrains.annotations.d_2 a_2<ItemFileAssistantSearchResultBinding> vh, ChatMessage item) {
        ItemFileAssistantSearchResultBinding dataBinding = vh.a();
        if (null != dataBinding) {
            dataBinding.setMessage(item);
            dataBinding.executePendingBindings();
        }
    }

    @Override
    protected void a(@org.jetbrains.annotations.d_2 a_2<ItemFileAssistantSearchResultBinding> vh, ChatMessage item, @org.jetbrains.annotations.d_2 List<?> payloads) {
        for (int i : (List<Integer>) payloads) {
            if (i == ChatMessageSearchAdapter.PAYLOAD_CHECKED) {
                AppCompatCheckBox checkbox = vh.getView(R.id.cb_file_case);
                checkbox.setChecked(item.aCase);
            }
        }
    }
}
