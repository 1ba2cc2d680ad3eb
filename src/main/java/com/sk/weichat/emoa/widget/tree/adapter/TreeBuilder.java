/*
 * Converts a list of arbitrary objects into linked TreeNodes and works out which of them are
 * shown. buildNodes reads the annotated id, parent id, label and remark fields by reflection. It
 * links each node to the node whose id equals its parent id, then walks each root depth-first,
 * returning all nodes in that order with the top levels pre-expanded. filterVisible picks the rows
 * to display from that list, both initially and after each expand or collapse.
 */
package com.sk.weichat.emoa.widget.tree.adapter;

import com.sk.weichat.emoa.widget.tree.annotation.NodeId;
import com.sk.weichat.emoa.widget.tree.annotation.NodeLabel;
import com.sk.weichat.emoa.widget.tree.annotation.NodeRemark;
import com.sk.weichat.emoa.widget.tree.annotation.ParentNodeId;
import com.sk.weichat.emoa.widget.tree.node.TreeNode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TreeBuilder {
    public static <T> List<TreeNode> buildNodes(List<T> list, int depth) throws IllegalAccessException {
        List<TreeNode> nodes = new ArrayList<>();
        List<TreeNode> roots;
        List<TreeNode> nodeList;
        //转化为node列表
        nodeList = toNodes(list);
        //建立父子关系并筛选出根节点
        linkNodes(nodeList);
        // A node counts as a root when linkNodes gave it no parent; this includes nodes whose
        // parent id matches no kept node.
        roots = findRoots(nodeList);
        //构建可以显示的节点列表
        for (TreeNode root : roots) {
            // Every node reachable from a root is returned, not only visible ones; depth only
            // decides which of them start expanded.
            collectVisible(nodes, root, depth, 1);
        }
        return nodes;
    }

    /**
     * 获取一个节点列表中结点的最大id
     *
     * @param nodes 节点列表
     * @return 最大id
     */
    public static int findMaxId(List<TreeNode> nodes) {
        // Returns 0 for a null or empty list; otherwise returns the largest id, which is negative
        // if all ids are.
        int result = 0;
        if (nodes == null || nodes.size() == 0) return result;
        result = nodes.get(0).getId();
        for (int index = 1; index < nodes.size(); index++) {
            if (nodes.get(index).getId() > result) {
                result = nodes.get(index).getId();
            }
        }
        return result;
    }

    /**
     * 将根节点单独放入一个数组里
     *
     * @param nodes 全部数据
     * @return 树根
     */
    private static List<TreeNode> findRoots(List<TreeNode> nodes) {
        List<TreeNode> roots = new ArrayList<>();
        for (TreeNode node : nodes) {
            if (node.isRoot()) {
                roots.add(node);
            }
        }
        return roots;
    }

    /**
     * 将有效的节点从全部节点里筛选出来
     *
     * @param nodes 所有tree node
     * @return 有效结点
     */
    public static List<TreeNode> filterVisible(List<TreeNode> nodes) {
        List<TreeNode> result = new ArrayList<>();
        for (TreeNode node : nodes) {
            // Roots are always kept; other nodes are kept only when their direct parent is
            // expanded. That is enough because collapsing a node also collapses all its
            // descendants. Input order is preserved.
            if (node.isRoot() || node.isParentExpanded()) {
                normalizeNode(node);
                result.add(node);
            }
        }
        return result;
    }

    /**
     * 构建树结构
     *
     * @param nodeList 树
     */
    private static void linkNodes(List<TreeNode> nodeList) {
        int count = nodeList.size();
        TreeNode itemN;
        TreeNode itemM;
        for (int n = 0; n < count; n++) {
            itemN = nodeList.get(n);
            normalizeNode(itemN);
            // Each pair is compared once, in both directions, so a parent may appear before or
            // after its child in the list. With duplicate ids, a child is added to the children of
            // every matching node and keeps the last one matched as its parent.
            for (int m = n + 1; m < count; m++) {
                itemM = nodeList.get(m);
                if (itemN.getId() == itemM.getParentId()) {
                    itemN.getChildren().add(itemM);
                    itemM.setParent(itemN);
                } else if (itemN.getParentId() == itemM.getId()) {
                    itemM.getChildren().add(itemN);
                    itemN.setParent(itemM);
                }
            }
        }
    }

    /**
     * 从数组里构建节点数组
     *
     * @param list 数据数组
     * @param <T>  节点数据
     * @return 节点列表
     * @throws IllegalAccessException 无法读取带注解的字段时
     */
    private static <T> List<TreeNode> toNodes(List<T> list) throws IllegalAccessException {
        List<TreeNode> nodes = new ArrayList<>();
        for (T t : list) {
            // getDeclaredFields returns only fields declared on the object's own class, not
            // inherited ones.
            Field[] fields = t.getClass().getDeclaredFields();
            int id = -1, parentId = -1;
            String label = null, remark = null;
            for (Field field : fields) {
                if (field.getAnnotation(NodeId.class) != null) {
                    field.setAccessible(true);
                    // getInt throws for a non-int field and the String casts below throw for
                    // non-String values, so annotated fields must have those types.
                    id = field.getInt(t);
                }
                if (field.getAnnotation(ParentNodeId.class) != null) {
                    field.setAccessible(true);
                    parentId = field.getInt(t);
                }
                if (field.getAnnotation(NodeLabel.class) != null) {
                    field.setAccessible(true);
                    label = (String) field.get(t);
                }
                if (field.getAnnotation(NodeRemark.class) != null) {
                    field.setAccessible(true);
                    remark = (String) field.get(t);
                }
            }
            // -1 marks a missing value. Objects with no id, an id of -1 or a null label are
            // skipped. A missing parent id stays -1, which matches no kept node, so such nodes
            // become roots.
            if (id != -1 && label != null) {
                nodes.add((new TreeNode(id, parentId, label, remark)));
            }
        }
        return nodes;
    }

    /**
     * 格式化结点
     *
     * @param n 节点
     */
    private static void normalizeNode(TreeNode n) {
        if (n.isLeaf()) {
            n.setOrder(-1);
        } else {
            if (n.isExpanded()) {

            } else {

            }
        }
    }

    /**
     * 获取所有有效节点
     *
     * @param nodes       有效节点放置在这个里
     * @param node        遍历节点
     * @param execDepth   显示深度
     * @param currentDepth 当前节点深度
     */
    private static void collectVisible(List<TreeNode> nodes, TreeNode node, int execDepth, int currentDepth) {
        nodes.add(node);
        // currentDepth is 1 for roots, so depth 1 expands only the roots, depth 2 also their
        // children, and depth 0 expands nothing.
        if (execDepth >= currentDepth) {
            node.setExpanded(true);
        }
        if (node.isLeaf()) {
            return;
        }
        for (TreeNode childNode : node.getChildren()) {
            collectVisible(nodes, childNode, execDepth, currentDepth + 1);
        }
    }

}
