/*
 * An expandable group node of a tree list holding a title and its child nodes; the two-argument
 * constructor starts it collapsed, while the empty constructor leaves both fields null.
 */
package com.sk.weichat.emoa.ui.file;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class FirstNode extends BaseExpandNode implements Serializable {
    private List<BaseNode> childNode;
    private String title;

    public FirstNode() {

    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public String getTitle() {
        return title;
    }


    public FirstNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
        setExpanded(false);
    }
}
