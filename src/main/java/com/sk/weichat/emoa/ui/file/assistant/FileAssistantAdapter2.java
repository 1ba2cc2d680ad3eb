/*
 * Node-tree list adapter that shows expandable title rows across the full width, with file
 * messages as items, drawn by the two providers registered in the constructor. getItemType gives
 * each node a view type from its class: FirstNode is 1, ChatMessage is 2, and anything else is -1.
 * The action listener and the selectable flag are only stored here, for other code to read and
 * set.
 */
package com.sk.weichat.emoa.ui.file.assistant;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.emoa.ui.file.FirstNode;
import com.sk.weichat.emoa.ui.file.adapter.FileNodePhotoProvider;
import com.sk.weichat.emoa.ui.file.adapter.FileTitleExpandProvider;

import java.util.List;


public class FileAssistantAdapter2 extends BaseNodeAdapter {
    public final static int TYPE_SECTION = 110;
    public final static int TYPE_FOOTER = 901;
    public final static int TYPE_CHAT_MESSAGE = 902;
    private AssistantActionListener listener;
    /**
     * Public as well as exposed through the accessors, so callers can change it either way.
     */
    public boolean selectable;

    public FileAssistantAdapter2() {
        addFullSpanNodeProvider(new FileTitleExpandProvider());
        addItemProvider((BaseItemProvider) new FileNodePhotoProvider());
    }

    public AssistantActionListener getListener() {
        return this.listener;
    }

    public boolean isSelectable() {
        return this.selectable;
    }

    public void setListener(AssistantActionListener assistantActionListener) {
        this.listener = assistantActionListener;
    }

    public void setSelectable(boolean z) {
        this.selectable = z;
    }

    @Override
    protected int getItemType(@org.jetbrains.annotations.NotNull List<? extends BaseNode> list, int i) {
        BaseNode multiItemEntity = list.get(i);
        // FirstNode is checked first, so a node that is also a ChatMessage still gets type 1.
        if (multiItemEntity instanceof FirstNode) {
            return 1;
        }
        if (multiItemEntity instanceof ChatMessage) {
            return 2;
        }
        return -1;
    }
}
