package com.sk.weichat.emoa.ui.file.assistant;

import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.k.d.b_2;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.emoa.ui.file.FirstNode;
import com.sk.weichat.emoa.ui.file.adapter.FileNodeChatMessageProvider;
import com.sk.weichat.emoa.ui.file.adapter.FileTitleExpandProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FileAssistantAdapter extends c_2 {
    private AssistantActionListener listener;

    /**
     * Payload values passed to notifyItemChanged; the search fragment sends
     * SELECTION_CHANGE_PAYLOAD when a selection is toggled.
     */
    public final static int DEFAULT_PAYLOAD = 110;
    public final static int SELECTION_CHANGE_PAYLOAD = 901;
    public final static int CHECKBOX_PAYLOAD = 902;
    /**
     * Public field, so it can be changed without going through setSelectionMode.
     */
    public boolean selectionMode;

    public FileAssistantAdapter() {
        this.a((BaseItemProvider) new FileTitleExpandProvider());
        this.a((BaseItemProvider) new FileNodeChatMessageProvider());
    }

    public void setListener(AssistantActionListener listener) {
        this.listener = listener;
    }

    public AssistantActionListener getListener() {
        return listener;
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    @Override
    protected int a(@NotNull List<? extends b_2> list, int i) {
        b_2 data=list.get(i);
        if (data instanceof FirstNode){
            return 1;
        }else if (data instanceof ChatMessage){
            return 2;
        }
        return -1;
    }

}
