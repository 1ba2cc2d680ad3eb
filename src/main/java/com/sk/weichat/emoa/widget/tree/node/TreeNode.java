/*
 * Holds one tree entry: its id, parent id, display name and remark, plus the parent link, children
 * and expanded state that TreeBuilder and TreeAdapter work with. Depth and root status come from
 * the parent link, not from parentId, so they only mean something after the nodes have been
 * linked.
 */
package com.sk.weichat.emoa.widget.tree.node;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    private TreeNode parent;

    private int order = -1;
    /**
     * 节点编号
     */
    private int id;
    /**
     * 上级节点编号
     */
    private int parentId;

    private int sortIndex = 0;

    /**
     * 节点名称
     */
    private String name;


    /**
     * getChildren returns this list itself and linkNodes adds to it in place, so isLeaf reflects
     * those additions.
     */
    private List<TreeNode> children = new ArrayList<TreeNode>();


    private boolean expanded = false;

    private String remark;

    public TreeNode(int id, int parentId, String name, String remark) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.remark = remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder() {
        return order;
    }

    public int getId() {
        return id;
    }

    /**
     * 拿到节点的深度
     *
     * @return 根节点为0，每下一层加1
     */
    public int getDepth() {
        // Counts parent links recursively: a root is 0, its child 1, a grandchild 2.
        if (parent == null) return 0;
        return parent.getDepth() + 1;
    }

    public String getName() {
        return name;
    }

    public TreeNode getParent() {
        return parent;
    }

    public int getParentId() {
        return parentId;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isLeaf() {
        return children.size() == 0;
    }

    public boolean isParentExpanded() {
        // Roots report false, which is why filterVisible checks isRoot separately.
        if (parent == null) return false;
        return parent.isExpanded();
    }

    public boolean isRoot() {
        return parent == null;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public String getRemark() {
        return remark;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public void setChildren(List<TreeNode> children) {
        this.children = children;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Collapsing cascades to every descendant so none stays expanded under a collapsed
        // ancestor; expanding changes only this node.
        if (!expanded) {
            for (TreeNode n : children) {
                n.setExpanded(false);
            }
        }
    }
}
