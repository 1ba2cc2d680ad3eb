/*
 * Tree adapter for uploaded files grouped under title nodes. FirstNode rows are type 1 and
 * UpFileBean rows are type 2, and each type is drawn by the provider registered for it. It also
 * holds the listener that providers call on taps.
 */
package com.sk.weichat.emoa.ui.file.adapter;

import com.sk.weichat.emoa.ui.file.FirstNode;
import com.sk.weichat.emoa.ui.file.UpFileBean;

import java.util.List;

public class FileNodeMultiAdapter extends com.chad.library.adapter.base.BaseNodeAdapter {
    public static final int PAYLOAD_EXPAND = 110;
    public static final int PAYLOAD_CHECKED = 901;

    public FileNodeMultiAdapter(int type) {
        addFullSpanNodeProvider(new FileTitleProvider());
        // Type 1 lays files out with the list provider; any other value uses a full-width grid
        // provider.
        if (type == 1) {
            addNodeProvider(new FileNodeListProvider());
        } else {
            addFullSpanNodeProvider(new FileNodeGridProvider());
        }
    }

    private FileItemClickListener listener;

    public FileItemClickListener getListener() {
        return listener;
    }

    public void setListener(FileItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getItemType(@org.jetbrains.annotations.NotNull List<? extends com.chad.library.adapter.base.entity.node.BaseNode> data, int position) {
        com.chad.library.adapter.base.entity.node.BaseNode node = data.get(position);

        if (node instanceof FirstNode) {
            return 1;
        } else if (node instanceof UpFileBean) {
            return 2;
        }

        return -1;
    }

}
