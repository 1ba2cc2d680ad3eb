package com.sk.weichat.emoa.ui.file.adapter;

import com.sk.weichat.emoa.ui.file.FirstNode;
import com.sk.weichat.emoa.ui.file.UpFileBean;

import java.util.List;

public class FileNodeMultiAdapter extends com.chad.library.adapter.base.c_2 {
    public static final int PAYLOAD_EXPAND = 110;
    public static final int PAYLOAD_CHECKED = 901;

    public FileNodeMultiAdapter(int type) {
        b(new FileTitleProvider());
        if (type == 1) {
            c(new FileNodeListProvider());
        } else {
            b(new FileNodeGridProvider());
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
    protected int a(@org.jetbrains.annotations.d_2 List<? extends com.chad.library.adapter.base.k.d.b_2> data, int position) {
        com.chad.library.adapter.base.k.d.b_2 node = data.get(position);

        if (node instanceof FirstNode) {
            return 1;
        } else if (node instanceof UpFileBean) {
            return 2;
        }

        return -1;
    }

}
