/*
 * Expandable group node for the file-assistant tree, holding a title and its children. It starts
 * collapsed, and getChildNode returns the same list passed to the constructor, so later changes to
 * that list show up in the tree.
 */
package com.sk.weichat.emoa.ui.file.assistant;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

// 文件助手列表目录实体类
public class FileNode extends BaseExpandNode implements Serializable {

    private List<BaseNode> childNode;
    private String title;

    public FileNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
        setExpanded(false);
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public String getTitle() {
        return title;
    }

}
