/*
 * Shows a collapsible tree in a ListView, one row per visible node. The constructor turns the
 * caller's annotated objects into TreeNodes through TreeBuilder and keeps the full depth-first
 * list in allNodes and the shown subset in visibleNodes. It also registers itself as the
 * ListView's click listener. Clicking a branch row flips its expanded flag and recomputes
 * visibleNodes from allNodes. Subclasses only supply the row view.
 */
package com.sk.weichat.emoa.widget.tree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.sk.weichat.emoa.widget.tree.node.TreeNode;

import java.util.List;

public abstract class TreeAdapter<T> extends BaseAdapter implements AdapterView.OnItemClickListener {
    protected Context context;
    protected List<TreeNode> allNodes;
    protected List<TreeNode> visibleNodes;
    protected ListView listView;
    protected LayoutInflater inflater;
    private ItemClickListener listener;

    public TreeAdapter(Context context, ListView listView, List<T> list, int depth) throws IllegalAccessException {
        this.context = context;
        this.listView = listView;
        this.inflater = LayoutInflater.from(context);
        allNodes = TreeBuilder.buildNodes(list, depth);
        visibleNodes = TreeBuilder.filterVisible(allNodes);
        this.listView.setOnItemClickListener(this);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public int getCount() {
        return visibleNodes.size();
    }


    public Object getItem(int position) {
        return visibleNodes.get(position);
    }


    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        TreeNode node = visibleNodes.get(position);
        view = createItemView(node, position, convertView, parent);
        int divWidth = 20;
        // Indents by 20 pixels per level, so a root (depth 0) starts at 0 and a grandchild at 40;
        // this replaces any left padding the subclass view set.
        view.setPadding(node.getDepth() * divWidth,3 , 3, 3);
        return view;
    }

    public abstract View createItemView(TreeNode n, int position, View convertView, ViewGroup parent);

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Toggling first lets the listener see the updated tree. Because allNodes is in
        // depth-first order, expanding or collapsing only adds or removes rows after position, so
        // visibleNodes.get(position) still returns the clicked node.
        toggleNode(position);
        if (listener != null) {
            listener.onNodeClick(visibleNodes.get(position), position);
        }
    }

    private void toggleNode(int position) {
        TreeNode node = visibleNodes.get(position);
        if (node == null) return;
        // Leaf rows are not toggled, but onItemClick still notifies the listener for them.
        if (node.isLeaf())  return;
        node.setExpanded(!node.isExpanded());
        visibleNodes = TreeBuilder.filterVisible(allNodes);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onNodeClick(TreeNode node, int position);
    }
}
