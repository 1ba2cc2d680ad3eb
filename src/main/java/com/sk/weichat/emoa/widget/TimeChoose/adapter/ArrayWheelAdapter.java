package com.sk.weichat.emoa.widget.TimeChoose.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Text items of a {@link com.sk.weichat.emoa.widget.TimeChoose.WheelView}. Each row is inflated
 * from itemResource and its text goes into the TextView itemTextResource. The item at
 * currentIndex starts in the selected text size, the others in the normal one. Every row view it
 * builds is kept in getItemViews(), so a caller can restyle the rows that are on screen.
 */
public abstract class ArrayWheelAdapter {
    protected final Context context;
    private final int itemResource;
    private final int itemTextResource;
    private final int currentIndex;
    private final int selectedSize;
    private final int normalSize;
    private final ArrayList<View> itemViews = new ArrayList<>();

    protected ArrayWheelAdapter(Context context, int itemResource, int itemTextResource,
                                int currentIndex, int selectedSize, int normalSize) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
        this.currentIndex = currentIndex;
        this.selectedSize = selectedSize;
        this.normalSize = normalSize;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public View getItemView(int index, View cachedView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = cachedView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(itemResource, parent, false);
        }
        TextView textView = view.findViewById(itemTextResource);
        if (textView == null && view instanceof TextView) {
            textView = (TextView) view;
        }
        if (textView != null) {
            textView.setText(getItemText(index));
            textView.setTextSize(index == currentIndex ? selectedSize : normalSize);
            if (!itemViews.contains(textView)) {
                itemViews.add(textView);
            }
        }
        return view;
    }

    /**
     * The text views of the rows built so far.
     */
    public ArrayList<View> getItemViews() {
        return itemViews;
    }
}
