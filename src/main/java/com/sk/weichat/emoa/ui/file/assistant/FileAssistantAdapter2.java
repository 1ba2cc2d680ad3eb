package com.sk.weichat.emoa.ui.file.assistant;

import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.k.d.b_2;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.emoa.ui.file.FirstNode;
import com.sk.weichat.emoa.ui.file.adapter.FileNodePhotoProvider;
import com.sk.weichat.emoa.ui.file.adapter.FileTitleExpandProvider;

import java.util.List;

import org.jetbrains.annotations.d_2;

/**
 * Multi-type node adapter for the file assistant list: FirstNode entries and ChatMessage entries
 * each get their own item type.
 */
public class FileAssistantAdapter2 extends c_2 {
    public final static int TYPE_SECTION = 110;
    public final static int TYPE_FOOTER = 901;
    public final static int TYPE_CHAT_MESSAGE = 902;
    /**
     * Null until setListener is called; this class never checks it.
     */
    private AssistantActionListener listener;
    public boolean selectable;

    public FileAssistantAdapter2() {
        b(new FileTitleExpandProvider());
        a((BaseItemProvider) new FileNodePhotoProvider());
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
    protected int a(@d_2 List<? extends b_2> list, int i) {
        b_2 multiItemEntity = list.get(i);
        if (multiItemEntity instanceof FirstNode) {
            return 1;
        }
        if (multiItemEntity instanceof ChatMessage) {
            return 2;
        }
        return -1;
    }
}
