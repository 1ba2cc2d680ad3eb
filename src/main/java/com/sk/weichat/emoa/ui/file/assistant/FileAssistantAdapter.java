/*
 * Node-tree list adapter that draws two kinds of rows through its two registered item providers:
 * expandable title nodes and chat-message file entries. getItemType maps each node to a view type,
 * which the base adapter uses to pick the matching provider. Callers flip selectionMode through
 * the accessors and pass the payload constants to notifyItemChanged to ask for a partial rebind of
 * a row.
 */
package com.sk.weichat.emoa.ui.file.assistant;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.emoa.ui.file.FirstNode;
import com.sk.weichat.emoa.ui.file.adapter.FileNodeChatMessageProvider;
import com.sk.weichat.emoa.ui.file.adapter.FileTitleExpandProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FileAssistantAdapter extends BaseNodeAdapter {
    private AssistantActionListener listener;

    public final static int DEFAULT_PAYLOAD = 110;
    /**
     * Passed by the search screen's row tap as the notifyItemChanged payload, so that only the
     * row's checked state needs rebinding.
     */
    public final static int SELECTION_CHANGE_PAYLOAD = 901;
    public final static int CHECKBOX_PAYLOAD = 902;
    /**
     * This class only stores the flag behind its getter and setter and does not read it anywhere
     * else.
     */
    public boolean selectionMode;

    public FileAssistantAdapter() {
        this.addItemProvider((BaseItemProvider) new FileTitleExpandProvider());
        this.addItemProvider((BaseItemProvider) new FileNodeChatMessageProvider());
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

    /**
     * Maps a FirstNode to 1, a ChatMessage to 2, and any other node to -1.
     */
    @Override
    protected int getItemType(@org.jetbrains.annotations.NotNull List<? extends BaseNode> list, int i) {
        BaseNode data=list.get(i);
        if (data instanceof FirstNode){
            return 1;
        }else if (data instanceof ChatMessage){
            return 2;
        }
        return -1;
    }

}
