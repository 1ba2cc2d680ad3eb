package com.sk.weichat.emoa.ui.file.assistant;

import com.chad.library.adapter.base.k.d.a_2;
import com.chad.library.adapter.base.k.d.b_2;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

// 文件助手列表目录实体类
public class FileNode extends a_2 implements Serializable {

    /**
     * Child list is kept as given; the node starts collapsed.
     */
    private List<b_2> childNode;
    private String title;

    public FileNode(List<b_2> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
        setExpanded(false);
    }

    @Nullable
    @Override
    public List<b_2> getChildNode() {
        return childNode;
    }

    public String getTitle() {
        return title;
    }

}
